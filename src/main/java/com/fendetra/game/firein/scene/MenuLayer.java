/*
 * Sprite helpers for menu layers; screenHeight is copied from GameState when the layer is built,
 * so a later change there is not seen.
 */
package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.state.GameState;

public class MenuLayer extends BaseLayer {

	protected float screenHeight = GameState.screenHeight;

	protected org.cocos2d.f.h createSprite(String name) {
		return new org.cocos2d.f.h(name);
	}

	protected org.cocos2d.f.h createSprite(String name, float x, float y, float anchorX, float anchorY) {
		org.cocos2d.f.h sprite = createSprite(name);
		sprite.setAnchorPoint(anchorX, anchorY);
		sprite.setPosition(x, y);
		return sprite;
	}
}
