/*
 * Entity for a player unit, built from a position and a type, starting at health 1.
 */
package com.fendetra.game.firein.level;

public class PlayerUnit extends Entity {

	public PlayerUnit(org.cocos2d.k.d position,int type) {
		this.type = type;
		this.position = position;
		this.health = 1;
	}

}
