/*
 * Mutable record of a weapon type and power; a new Weapon starts at type 2 and power 0, and
 * LevelParser sets both.
 */
package com.fendetra.game.firein.level;

public class Weapon {

	public int type;
	public float power;
	
	public Weapon() {
		type = 2;
		power = 0;
		
	}
	
	public int getType() {
		return type;
	}
	
	public void setPower(float power) {
		this.power = power;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public float getPower() {
		return power;
	}

}
