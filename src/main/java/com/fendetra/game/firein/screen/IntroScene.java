/*
 * scene() returns a new scene whose only child is a fresh IntroLayer.
 */
package com.fendetra.game.firein.screen;

import com.fendetra.game.firein.scene.IntroLayer;

public class IntroScene extends org.cocos2d.d.b {

	public static IntroScene scene() {
		IntroScene scene = new IntroScene();
		scene.addChild(new IntroLayer());
		return scene;
	}
}
