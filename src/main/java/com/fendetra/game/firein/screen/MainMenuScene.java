/*
 * scene() returns a new scene whose only child is a fresh MainMenuLayer.
 */
package com.fendetra.game.firein.screen;

import com.fendetra.game.firein.scene.MainMenuLayer;

public class MainMenuScene extends org.cocos2d.d.b {

	public static MainMenuScene scene() {
		MainMenuScene scene = new MainMenuScene();
		scene.addChild(new MainMenuLayer());
		return scene;
	}
}
