/*
 * Robolectric tests of Preferences, GameState's difficulty and session resets, and LevelPaths
 * against the bundled assets. init binds the Preferences singleton to the test application before
 * each test, as get and put need.
 */
package com.fendetra.game.firein.state;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fendetra.game.firein.level.LevelParser;
import com.fendetra.game.firein.manager.Preferences;

@RunWith(RobolectricTestRunner.class)
public class StateTest {
	private final Preferences prefs = Preferences.getInstance();

	@Before
	public void init() {
		prefs.init(RuntimeEnvironment.getApplication());
	}

	@Test
	public void preferencesKeepIntegersAndStrings() {
		// Nothing is stored yet, so both defaults come back.
		assertEquals(-1, prefs.get("hard_passed", -1));
		assertEquals("normal", prefs.get("difficulty", "normal"));
		prefs.put("hard_passed", 4);
		prefs.put("difficulty", "easy");
		assertEquals(4, prefs.get("hard_passed", -1));
		assertEquals("easy", prefs.get("difficulty", "normal"));
		// a value of another type than the default's gives the default
		assertEquals(0, prefs.get("difficulty", 0));
	}

	@Test
	public void difficultyTunesTheGame() {
		// Row order: difficulty, difficultyLevel, speedFactor, moveInterval, spawnRate,
		// maxEnemies; an unknown name gets hard's values.
		Object[][] cases = { { "easy", 3, 3.5f, 160f, 100f, 10 }, { "normal", 2, 3.2f, 140f, 105f, 8 },
				{ "hard", 1, 3f, 120f, 115f, 5 }, { "unknown", 1, 3f, 120f, 115f, 5 } };
		for (Object[] c : cases) {
			prefs.put("difficulty", c[0]);
			// Set first so each pass shows that loadDifficulty clears them.
			GameState.score = 9;
			GameState.gameOver = true;
			GameState.loadDifficulty();
			assertEquals(c[1], GameState.difficultyLevel);
			assertEquals((float) c[2], GameState.speedFactor, 0);
			assertEquals((float) c[3], GameState.moveInterval, 0);
			assertEquals((float) c[4], GameState.spawnRate, 0);
			assertEquals(c[5], GameState.maxEnemies);
			assertEquals(0, GameState.score);
			assertFalse(GameState.gameOver);
		}
	}

	@Test
	public void sessionResetPlacesTheLanes() {
		GameState.selectedLevel = 5;
		GameState.chapter = 1;
		GameState.resetSession();
		// Lanes rise from 40 in steps of 75: lower 40, middle 115, upper 190, top 265.
		assertEquals(115, GameState.middleY, 0);
		assertEquals(40, GameState.lowerY, 0);
		assertEquals(190, GameState.upperY, 0);
		assertEquals(265, GameState.topY, 0);
		assertEquals(0, GameState.selectedLevel + GameState.chapter);
	}

	@Test
	public void everyLevelOnTheMapsHasItsFile() throws Exception {
		// Index 0 maps to level1.txt, while bossPath gives boss0 for 9 and boss1 for 10.
		assertEquals("level/level1.txt", LevelPaths.levelPath(0));
		assertEquals("boss/boss0.txt", LevelPaths.bossPath(9));
		assertEquals("boss/boss1.txt", LevelPaths.bossPath(10));
		for (int chapter = 0; chapter < 2; chapter++) {
			for (int i = 0; i < 9; i++) {
				// chapter * 10 + i matches the map tags, 0 to 8 and 10 to 18; each asset must
				// parse to at least one object.
				String path = LevelPaths.levelPath(chapter * 10 + i);
				assertFalse(path, new LevelParser().parse(RuntimeEnvironment.getApplication().getAssets().open(path))
						.objects.isEmpty());
			}
		}
	}
}
