/*
 * Mutable holder of a rotation and a position of type d. A new Body has no position and rotation
 * -1 until the setters are called.
 */
package com.fendetra.game.firein.level;

import org.cocos2d.k.d;

public class Body {

	public float rotation;
	public d position;

	public Body() {
		position = null;
		rotation = -1;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public void setPosition(d position) {
		this.position = position;
	}

	public d getPosition() {
		return position;
	}
}
