/*
 * Chapter-one map: sets GameState.chapter to 0 before building the grid, so its buttons cover
 * levels 0 to 8.
 */
package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.state.GameState;

public class ChapterOneLayer extends LevelSelectLayer {

	public ChapterOneLayer() {
		GameState.chapter = 0;
		buildLevelGrid();
		layoutNavigation();
	}

	@Override
	protected void buildContent() {
		addChild(createSprite("menu_bg_1.jpg", 0, 0, 0, 0), 1);

		addChild(createSprite("image_select_1.png", 240, 43, 0.5f, 1f), 2);
	}

	@Override
	protected void layoutNavigation() {
		super.layoutNavigation();
		// Hidden because chapter 0 has no earlier chapter; the button object still exists.
		backButton.setVisible(false);
	}

}
