/*
 * Builds a fixed score table from Preferences, with the left half covering levels 0 to 8 and the
 * right half levels 10 to 18. Rows are labelled 1 to 9 and 11 to 19. Each half has a level column,
 * a score column and an enemy-hit column at fixed x positions. Rows use y = screenHeight * (11 -
 * i) / 13 on the left and (21 - i) / 13 on the right, so levels 0 and 10 share the row at 11/13,
 * under the headers at 12/13.
 */
package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.manager.Preferences;

public class RankingLayer extends MenuLayer {

	public RankingLayer() {
		float columnX = 45f;
		addChild(createSprite("main_bg.jpg", 0, 0, 0, 0), 1);

		// names
		addChild(createLabel("Man", columnX, screenHeight * 12 / 13f, 34), 2);
		for (int i = 0; i < 9; ++i) {
			addChild(createLabel(String.valueOf(i + 1), columnX,
					screenHeight * (11 - i) / 13f, 30), 2);
		}
		columnX = 145f;
		addChild(createLabel("Diem cao", columnX, screenHeight * 12 / 13f,
				34), 2);
		columnX = 220f;
		addChild(createLabel("Danh", columnX, screenHeight * 12 / 13f, 34),
				2);
		// score and enemy hits
		columnX = 145f;
		for (int i = 0; i < 9; ++i) {
			addChild(createLabel(String.valueOf(getScore(i)), columnX,
					screenHeight * (11 - i) / 13f, 30), 2);
		}
		columnX = 220f;
		for (int i = 0; i < 9; ++i) {
			addChild(createLabel(String.valueOf(getEnemyHit(i)),
					columnX, screenHeight * (11 - i) / 13f, 30), 2);
		}
		columnX = 285f;
		addChild(createLabel("Man", columnX, screenHeight * 12 / 13f, 34), 2);
		for (int i = 10; i < 19; ++i) {
			addChild(createLabel(String.valueOf(i + 1), columnX,
					screenHeight * (21 - i) / 13f, 30), 2);
		}
		// names
		columnX = 385f;
		addChild(createLabel("Diem cao", columnX, screenHeight * 12 / 13f,
				34), 2);
		columnX = 460f;
		addChild(createLabel("", columnX, screenHeight * 12 / 13f, 34), 2);
		// score and enemy hits
		columnX = 385f;
		for (int i = 10; i < 19; ++i) {
			addChild(createLabel(String.valueOf(getScore(i)), columnX,
					screenHeight * (21 - i) / 13f, 30), 2);
		}
		columnX = 460f;
		for (int i = 10; i < 19; ++i) {
			addChild(createLabel(String.valueOf(getEnemyHit(i)),
					columnX, screenHeight * (21 - i) / 13f, 30), 2);
		}
	}

	// get highest score in level
	private int getScore(int level) {
		// This is the same key LevelSelectLayer reads as stars, and it gives 0 when nothing is
		// stored.
		return (Integer) Preferences.getInstance().get(String.valueOf(level), 0);
	}

	// get highest hit count in level
	private int getEnemyHit(int level) {
		// The key is the level number followed by enemyHit, such as 3enemyHit, and the value is 0
		// when absent.
		return (Integer) Preferences.getInstance().get(level + "enemyHit", 0);
	}

	private org.cocos2d.opengl.a createLabel(String name, float x, float y, int size) {
		// Every label uses font1.fnt at scale 0.7 with one fixed colour, whatever the header or
		// row.
		org.cocos2d.opengl.a label = org.cocos2d.opengl.a.a(name, "font1.fnt");
		label.setScale(0.7f);
		label.setPosition(x, y);
		label.setColor(org.cocos2d.k.i.a(46, 119, 136));
		return label;
	}

}
