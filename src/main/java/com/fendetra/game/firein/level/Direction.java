/*
 * Nine direction values: MIDDLE, then eight going from left over up and right to down.
 */
package com.fendetra.game.firein.level;

public enum Direction {
	MIDDLE, LEFT, LEFTONTHERAMP, UP, RIGHTONTHERAMP, RIGHT, RIGHTDOWNTHERAMP, DOWN, LEFTDOWNTHERAMP
}
