/*
 * scene() builds a new GameLayer, stores it in GameState.gameLayer for other code, then adds it.
 */
package com.fendetra.game.firein.screen;

import com.fendetra.game.firein.scene.GameLayer;
import com.fendetra.game.firein.state.GameState;

public class GameScene extends org.cocos2d.d.b {

	public static GameScene scene() {
		GameScene scene = new GameScene();
		GameState.gameLayer = new GameLayer();
		scene.addChild(GameState.gameLayer);
		return scene;
	}
}
