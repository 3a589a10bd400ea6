/*
 * Base of the game's layers, naming the inherited a(boolean) as setActive.
 */
package com.fendetra.game.firein.scene;

public class BaseLayer extends org.cocos2d.d.a {

	/**
	 * Turns the layer's touches on or off.
	 */
	public void setActive(boolean active) {
		a(active);
	}
}
