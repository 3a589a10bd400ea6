/*
 * Base for a chapter's level-select map: a 3×3 grid of level buttons plus left and right arrows
 * that step between chapters. The base constructor runs buildContent first. The subclass
 * constructor then sets GameState.chapter and calls buildLevelGrid and layoutNavigation, which
 * both read that chapter. Buttons unlock from stored progress for the chosen difficulty. Choosing
 * an unlocked one stores its level in GameState.selectedLevel and switches to the game scene.
 */
package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.manager.Preferences;
import com.fendetra.game.firein.manager.SoundManager;
import com.fendetra.game.firein.screen.GameScene;
import com.fendetra.game.firein.state.GameState;

public abstract class LevelSelectLayer extends MenuLayer {

	/**
	 * Both stay null until layoutNavigation runs, so subclasses touch them only after calling
	 * super.layoutNavigation().
	 */
	protected org.cocos2d.e.d backButton;
	protected org.cocos2d.e.d nextButton;

	/**
	 * buildContent runs here, before the subclass constructor body, so it must not depend on
	 * subclass state or GameState.chapter.
	 */
	public LevelSelectLayer() {
		buildContent();
	}

	/**
	 * The map of the chapter in GameState.chapter: chapter one for 0, else chapter two.
	 */
	public static org.cocos2d.d.b scene() {
		org.cocos2d.d.b scene = new org.cocos2d.d.b();
		scene.addChild(GameState.chapter == 0 ? new ChapterOneLayer() : new ChapterTwoLayer());
		return scene;
	}

	private int getStars(int level) {
		// Reads the value stored under the plain level number, default 0; RankingLayer reads the
		// same key as the level's score.
		return (Integer) Preferences.getInstance().get(String.valueOf(level), 0);
	}

	private void playChapterMusic() {
		// Chapters outside 0 to 2 start no new track.
		switch (GameState.chapter) {
		case 0:
			SoundManager.getInstance().play(1, true);
			break;
		case 1:
			SoundManager.getInstance().play(11, true);
			break;
		case 2:
			SoundManager.getInstance().play(17, true);
			break;
		}
	}

	protected abstract void buildContent();

	protected void layoutNavigation() {
		org.cocos2d.f.h btn_map_left_normal = createSprite("menu_map_left.png");
		org.cocos2d.f.h btn_map_left_selected = createSprite("menu_map_left.png");
		org.cocos2d.f.h btn_map_right_normal = createSprite("menu_map_right.png");
		org.cocos2d.f.h btn_map_right_selected = createSprite("menu_map_right.png");
		// Each button is given this layer and a method name, so renaming ccsBackLevel,
		// ccsNextLevel or ccslevelSelect must be matched in these strings.
		backButton = org.cocos2d.e.d.a(btn_map_left_normal, btn_map_left_selected,
				this, "ccsBackLevel");
		nextButton = org.cocos2d.e.d.a(btn_map_right_normal,
				btn_map_right_selected, this, "ccsNextLevel");
		backButton.setPosition(32, GameState.screenHeight / 2f);
		nextButton.setPosition(GameState.screenWidth - 32, GameState.screenHeight / 2f);
		org.cocos2d.e.a btn = org.cocos2d.e.a.a(backButton,
				nextButton);
		btn.setAnchorPoint(0, 0);
		btn.setPosition(0, 0);
		addChild(btn, 2);
	}

	protected void buildLevelGrid() {
		Preferences pref = Preferences.getInstance();
		String diff = (String) pref.get("difficulty", "normal");
		// Each value is compared with level numbers as the highest level passed at that
		// difficulty, with -1 meaning none.
		int levelLast = (Integer) pref.get("hard_passed", -1);
		int normalPassed = (Integer) pref.get("normal_passed", -1);
		int easyPassed = (Integer) pref.get("easy_passed", -1);
		// on hard only hard progress counts; easier modes also count harder progress
		if (!"hard".equals(diff)) {
			if ("normal".equals(diff)) {
				levelLast = Math.max(levelLast, normalPassed);
			} else if ("easy".equals(diff)) {
				levelLast = Math.max(easyPassed, Math.max(levelLast, normalPassed));
			} else {
				// An unrecognised difficulty counts as no progress, which leaves only level 0
				// open.
				levelLast = -1;
			}
		}

		org.cocos2d.e.a grid = org.cocos2d.e.a.a();
		for (int y = 0; y < 3; ++y) {
			for (int x = 0; x < 3; ++x) {
				// Nine levels per chapter, numbered chapter*10 + row*3 + column, so the digit 9 is
				// never used. For example, chapter 1, row 2, column 1 gives 17.
				int level = GameState.chapter * 10 + (y * 3 + x);
				int stars = level <= levelLast ? getStars(level) : 0;
				// The first two images show (level + 1) % 10, so level 17 displays 8 and level 10
				// displays 1.
				org.cocos2d.e.d btn = org.cocos2d.e.d.a(
						StageSprite.create((level + 1) % 10, stars, true),
						StageSprite.create((level + 1) % 10, stars, false),
						new StageSprite("stage_locked.png"), this, "ccslevelSelect");
				btn.setTag(level);
				// unlock passed levels and the one after the last passed; numbering skips 9, so
				// level 10 follows 8
				if (level <= levelLast + 1 || level % 10 == 0 && level - 2 <= levelLast) {
					// Example: with levelLast 8, level 10 opens through the second test, since 10
					// % 10 == 0 and 10 - 2 <= 8.
					btn.a(true);
				} else {
					btn.a(false);
				}
				btn.setAnchorPoint(0.5f, 0.5f);
				// Columns sit at x 120, 240 and 360; rows sit 67, 150 and 233 below the top edge.
				btn.setPosition(x * 120 + 120, screenHeight - (y * 83 + 67));
				grid.addChild(btn);
			}
		}
		grid.setAnchorPoint(0, 0);
		grid.setPosition(0, 0);
		addChild(grid, 2);
	}


	public void ccsBackLevel(Object sender) {
		// Keeps chapter within 0–2, then shows that chapter's map.
		if (GameState.chapter > 0) {
			GameState.chapter--;
		}
		playChapterMusic();
		org.cocos2d.f.c.a().a(scene());
	}

	public void ccsNextLevel(Object sender) {
		// Music is chosen from the updated chapter before scene() builds the new layer. scene()
		// makes ChapterTwoLayer for any chapter other than 0, and that constructor sets the
		// chapter to 1.
		if (GameState.chapter < 2) {
			GameState.chapter++;
		}
		playChapterMusic();
		org.cocos2d.f.c.a().a(scene());
	}

	public void ccslevelSelect(Object sender) {
		org.cocos2d.e.d item = (org.cocos2d.e.d) sender;
		// Acts only when item.d() is true; the tag set in buildLevelGrid becomes
		// GameState.selectedLevel for the game scene.
		if (item.d()) {
			SoundManager.getInstance().play(11, false);
			GameState.selectedLevel = item.getTag();
			SoundManager.getInstance().play(6, true);
			org.cocos2d.f.c.a().a(GameScene.scene());
		}
	}
}
