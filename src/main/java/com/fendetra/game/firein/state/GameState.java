/*
 * Process-wide static state shared by HeroFireActivity, AdsReceiver and other game code.
 * resetSession sets the screen size, lane heights and touch threshold once per activity creation.
 * loadDifficulty resets the per-game counters and copies the tuning values for the stored
 * difficulty. The store links are built from the activity's package name.
 */
package com.fendetra.game.firein.state;

import com.fendetra.game.firein.HeroFireActivity;
import com.fendetra.game.firein.manager.Preferences;

public class GameState {
	public static int currentLevel;
	// game session variables
	public static com.fendetra.game.firein.scene.GameLayer gameLayer;
	/**
	 * Logical-to-device ratios, set in HeroFireActivity.onCreate from screenWidth and
	 * screenHeight.
	 */
	public static float scaleX;
	public static float scaleY;
	public static int selectedLevel;
	public static int chapter;
	public static float screenWidth;
	public static float screenHeight;
	public static float topY;
	public static float upperY;
	public static float middleY;
	public static float lowerY;
	public static float touchThreshold;
	public static boolean screenOff;
	public static boolean stopped;
	public static boolean gameOver;
	public static int score;
	public static float speed;

	// link market
	public static String marketUrl = "market://search?q=pub:Example Studio";
	public static String marketDetailUrl = "market://details?id="
			+ HeroFireActivity.class.getPackage().getName();
	public static boolean rated = false;
	public static String samsungUrl = "samsungapps://ProductDetail/"
			+ HeroFireActivity.class.getPackage().getName();
	public static String samsungDetailUrl = "samsungapps://ProductDetail/"
			+ HeroFireActivity.class.getPackage().getName();

	// game play variables
	public static int maxEnemies = 8;
	public static float spawnRate = 115;
	public static float moveInterval = 120;
	public static float speedFactor = 3;
	public static int lifeCount = 1;
	public static int difficultyLevel = 1;
	public static float bulletSpeed = 120;

	public static void resetSession() {
		screenOff = false;
		stopped = false;
		touchThreshold = 0.05f;
		screenWidth = 480;
		screenHeight = 320;
		// With the 320-high logical screen, middleY is 115, lowerY 40, upperY 190 and topY 265, so
		// the lanes sit 75 apart.
		middleY = screenHeight/2 - 45f;
		lowerY = middleY - 75f;
		upperY = middleY + 75f;
		topY = upperY + 75f;
		selectedLevel = 0;
		chapter = 0;
	}

	public static void loadDifficulty() {
		currentLevel = 0;
		score = 0;
		gameOver = false;
		speed = 100;

		// A missing key reads as "normal"; an unrecognised stored value matches no branch and
		// leaves the tuning values as they were.
		String levelDiff = (String) Preferences.getInstance().get(
				"difficulty", "normal");
		// Easy gets the highest difficultyLevel, 3, plus the most enemies and the longest move
		// interval.
		if ("easy".equals(levelDiff)) {
			difficultyLevel = 3;
			speedFactor = 3.5f;
			moveInterval = 160;
			spawnRate = 100;
			maxEnemies = 10;
			lifeCount = 1;
		} else if ("normal".equals(levelDiff)) {
			difficultyLevel = 2;
			speedFactor = 3.2f;
			moveInterval = 140;
			spawnRate = 105;
			maxEnemies = 8;
			lifeCount = 1;
		} else if ("hard".equals(levelDiff)) {
			difficultyLevel = 1;
			speedFactor = 3;
			moveInterval = 120;
			spawnRate = 115;
			maxEnemies = 5;
			lifeCount = 1;
		}
	}
}
