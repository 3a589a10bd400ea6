/*
 * Contract for building a Level from a stream of level-file text.
 */
package com.fendetra.game.firein.level;

import java.io.InputStream;

public interface LevelReader {
	Level parse(InputStream stream);
}
