/*
 * Main menu: a background anchored at 0,0 under two items; Play opens the level select scene,
 * Ranking a new org.cocos2d.d.b holding only a RankingLayer.
 */
package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.state.GameState;

public class MainMenuLayer extends MenuLayer {

	public MainMenuLayer() {
		addChild(createSprite("main_bg.jpg", 0, 0, 0, 0), 1);

		// Each item is given this layer and a method name as a string, so renaming ccsPlay or
		// ccsRanking must change the string too.
		org.cocos2d.e.d play = org.cocos2d.e.d.a(createSprite("menu_play.png"),
				createSprite("menu_play.png"), this, "ccsPlay");
		org.cocos2d.e.d ranking = org.cocos2d.e.d.a(createSprite("menu_ranking.png"),
				createSprite("menu_ranking.png"), this, "ccsRanking");
		// With a 480 by 320 screen, Play sits at 240,200 and Ranking at 240,120, where the tests
		// tap.
		play.setPosition(GameState.screenWidth / 2f, screenHeight / 2f + 40);
		ranking.setPosition(GameState.screenWidth / 2f, screenHeight / 2f - 40);
		org.cocos2d.e.a menu = org.cocos2d.e.a.a(play, ranking);
		menu.setAnchorPoint(0, 0);
		menu.setPosition(0, 0);
		addChild(menu, 2);
	}

	public void ccsPlay(Object sender) {
		org.cocos2d.f.c.a().a(LevelSelectLayer.scene());
	}

	public void ccsRanking(Object sender) {
		org.cocos2d.d.b scene = new org.cocos2d.d.b();
		scene.addChild(new RankingLayer());
		org.cocos2d.f.c.a().a(scene);
	}
}
