/*
 * A level spawner: an int type code and a float delay, set through plain setters.
 */
package com.fendetra.game.firein.level;

public class Spawner {

	public int type;
	public float delay;

	public void setType(int type) {
		this.type = type;
	}

	public void setDelay(float delay) {
		this.delay = delay;
	}

}
