/*
 * Chapter-two map: sets GameState.chapter to 1 before building the grid, giving levels 10 to 18,
 * and keeps both arrows visible.
 */
package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.state.GameState;

public class ChapterTwoLayer extends LevelSelectLayer {

	public ChapterTwoLayer() {
		GameState.chapter = 1;
		buildLevelGrid();
		layoutNavigation();
	}

	@Override
	protected void buildContent() {
		addChild(createSprite("menu_bg_2.jpg", 0, 0, 0, 0), 1);

		addChild(createSprite("image_select_2.png", 240, 43, 0.5f, 1f), 2);
	}

	@Override
	protected void layoutNavigation() {
		super.layoutNavigation();
	}

}
