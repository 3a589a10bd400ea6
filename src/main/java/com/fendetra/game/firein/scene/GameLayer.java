/*
 * The constructor sets the difficulty values, clearing score and game over, then parses the asset
 * for GameState.selectedLevel, which must already be set.
 */
package com.fendetra.game.firein.scene;

import java.io.IOException;

import com.fendetra.game.firein.level.Level;
import com.fendetra.game.firein.level.LevelParser;
import com.fendetra.game.firein.state.GameState;
import com.fendetra.game.firein.state.LevelPaths;

/**
 * The game's layer: tunes the difficulty and loads the chosen level.
 */
public class GameLayer extends BaseLayer {

	public final Level level;

	public GameLayer() {
		GameState.loadDifficulty();
		try {
			level = new LevelParser().parse(org.cocos2d.f.c.a().b().getAssets()
					.open(LevelPaths.levelPath(GameState.selectedLevel)));
		} catch (IOException e) {
			// level is final, so a failed open can only abort construction; the IOException is
			// rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	public void pause() {
		f();
	}
}
