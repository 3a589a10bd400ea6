/*
 * Abstract base giving subclasses public position, health and type fields.
 */
package com.fendetra.game.firein.level;

public abstract class Entity {
	public org.cocos2d.k.d position;
	public int health;
	public int type;
}
