/*
 * Base layer for text screens. showLabels places a title at the top-left and body text at the
 * bottom-left. showScrollingLabel starts a label moving upward at a fixed speed of 30. initFields
 * must run first, since the move duration divides by scrollSpeed. The layer is set active on
 * entering the scene and inactive on leaving it.
 */
package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.state.GameState;

public class MessageLayer extends BaseLayer {

	protected org.cocos2d.k.e titleColor;
	protected org.cocos2d.k.e textColor;
	protected org.cocos2d.f.h label;
	protected org.cocos2d.a.c.h moveAction;
	protected org.cocos2d.k.d origin;
	private float scrollSpeed;

	public MessageLayer() {
		initFields();
	}

	private void initFields() {
		titleColor = org.cocos2d.k.e.a();
		textColor = org.cocos2d.k.e.a();
		origin = org.cocos2d.k.d.b();
		scrollSpeed = 30;
	}

	protected void showLabels(String title, String text) {
		org.cocos2d.f.h lblTitle = org.cocos2d.f.h.a(
				title, true);
		lblTitle.setAnchorPoint(0, 1);
		lblTitle.setPosition(0, GameState.screenHeight);
		// The title, at z 2, draws over the body text at z 0.
		addChild(lblTitle, 2);

		org.cocos2d.f.h lblText = org.cocos2d.f.h.a(text, true);
		lblText.setAnchorPoint(0, 0);
		lblText.setPosition(0, 0);
		addChild(lblText, 0);
	}

	/**
	 * Shows a label that scrolls up from the given position until it leaves the screen.
	 */
	protected void showScrollingLabel(String text, org.cocos2d.k.d position) {
		label = org.cocos2d.f.h.a(text, true);
		label.setAnchorPoint(0.5f, 1f);
		label.setPosition(position);
		// The distance is the bounding-box field minus the start y, plus the screen height; the
		// duration is distance / 30, so 600 units take 20.
		float distance = label.getBoundingBox().b.b - position.b;
		distance = distance + GameState.screenHeight;
		moveAction = org.cocos2d.a.c.h.a(distance/scrollSpeed, org.cocos2d.k.d
				.b(0, distance));
		label.runAction(moveAction);
		addChild(label, 1);
	}

	@Override
	public void onEnter() {
		super.onEnter();

		setActive(true);

	}

	
	@Override
	public void onExit() {
		super.onExit();

		setActive(false);

	}
	
}
