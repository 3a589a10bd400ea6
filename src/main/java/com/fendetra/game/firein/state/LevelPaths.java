/*
 * Builds asset paths from zero-based indexes: levelPath(0) gives "level/level1.txt".
 */
package com.fendetra.game.firein.state;

public final class LevelPaths {
	public static String levelPath(int i) {
		return "level/"+ String.format("level%d.txt", i + 1);
	}

	public static String bossPath(int num) {
		// Boss files wrap every ten: 0 gives boss1.txt and 9 gives boss0.txt.
		return "boss/"+ String.format("boss%d.txt", (num + 1) % 10);
	}
}
