/*
 * An event attached to a LevelObject: an int type code and a float position.
 */
package com.fendetra.game.firein.level;

public class ObjectEvent {
	public int type;
	public float position;
}
