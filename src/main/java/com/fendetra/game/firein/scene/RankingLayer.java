package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.manager.Preferences;

/**
 * Two tables of nine rows: levels 0–8 on the left and 10–18 on the right. Rows show i + 1 but read
 * preferences with key i.
 */
public class RankingLayer extends MenuLayer {

	public RankingLayer() {
		float ratioWidth = 45f;
		addChild(createSprite("main_bg.jpg", 0, 0, 0, 0), 1);

		// names
		addChild(createLabel("Man", ratioWidth, screenHeight * 12 / 13f, 34), 2);
		for (int i = 0; i < 9; ++i) {
			// Rows step down from 11/13 of the screen height (i = 0) to 3/13 (i = 8), just below
			// the 12/13 header.
			addChild(createLabel(String.valueOf(i + 1), ratioWidth,
					screenHeight * (11 - i) / 13f, 30), 2);
		}
		ratioWidth = 145f;
		addChild(createLabel("Diem cao", ratioWidth, screenHeight * 12 / 13f,
				34), 2);
		ratioWidth = 220f;
		addChild(createLabel("Danh", ratioWidth, screenHeight * 12 / 13f, 34),
				2);
		// score and enemy hits
		ratioWidth = 145f;
		for (int i = 0; i < 9; ++i) {
			addChild(createLabel(String.valueOf(getScore(i)), ratioWidth,
					screenHeight * (11 - i) / 13f, 30), 2);
		}
		ratioWidth = 220f;
		for (int i = 0; i < 9; ++i) {
			addChild(createLabel(String.valueOf((long) getEnemyHit(i)),
					ratioWidth, screenHeight * (11 - i) / 13f, 30), 2);
		}
		ratioWidth = 285f;
		addChild(createLabel("Man", ratioWidth, screenHeight * 12 / 13f, 34), 2);
		for (int i = 10; i < 19; ++i) {
			// Using 21 - i lines row i = 10 up with left row 0 at 11/13.
			addChild(createLabel(String.valueOf(i + 1), ratioWidth,
					screenHeight * (21 - i) / 13f, 30), 2);
		}
		// names
		ratioWidth = 385f;
		addChild(createLabel("Diem cao", ratioWidth, screenHeight * 12 / 13f,
				34), 2);
		ratioWidth = 460f;
		addChild(createLabel("", ratioWidth, screenHeight * 12 / 13f, 34), 2);
		// score and enemy hits
		ratioWidth = 385f;
		for (int i = 10; i < 19; ++i) {
			addChild(createLabel(String.valueOf(getScore(i)), ratioWidth,
					screenHeight * (21 - i) / 13f, 30), 2);
		}
		ratioWidth = 460f;
		for (int i = 10; i < 19; ++i) {
			addChild(createLabel(String.valueOf((long) getEnemyHit(i)),
					ratioWidth, screenHeight * (21 - i) / 13f, 30), 2);
		}
	}

	// get highest score in level
	private int getScore(int level) {
		// This is the same key LevelSelectLayer reads as its star count. The cast assumes an
		// Integer was stored.
		return (Integer) Preferences.getInstance().get(String.valueOf(level), 0);
	}

	// get highest hit count in level
	private int getEnemyHit(int level) {
		return (Integer) Preferences.getInstance().get(level + "enemyHit", 0);
	}

	private org.cocos2d.opengl.a createLabel(String name, float x, float y, int size) {
		org.cocos2d.opengl.a label = org.cocos2d.opengl.a.a(name, "font1.fnt");
		float scale = 0.7f;
		label.setScale(scale);
		label.setPosition(x, y);
		label.setColor(org.cocos2d.k.i.a(46, 119, 136));
		return label;
	}

}
