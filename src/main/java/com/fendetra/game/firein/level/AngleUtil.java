/*
 * Turns the offset between two values of type d into one of nine Direction values. angleDegrees
 * maps the differences of their a and b fields to an angle from 0 up to 360 degrees, and
 * directionBetween buckets that angle into 45-degree sectors.
 */
package com.fendetra.game.firein.level;

import org.cocos2d.k.d;

public class AngleUtil {

	/**
	 * For any point but the origin, 0 lies on the negative x axis, rising through positive y (90)
	 * and positive x (180) to negative y (270).
	 */
	public static double angleDegrees(float x, float y) {
		double alpha;

		// Each branch adds the atan offset for one half-plane or quadrant. When x is 0 and y is
		// not, y/x is an infinity whose atan of plus or minus 90 degrees gives 90 or 270.
		if (x < 0 && y >= 0)
			alpha = -Math.atan(y / x) * 180 / Math.PI;

		else if (x > 0 || x == 0 && y != 0)
			alpha = 180 - Math.atan(y / x) * 180 / Math.PI;

		else if (x == 0 && y == 0)
			alpha = 0;

		else
			alpha = 360 - Math.atan(y / x) * 180 / Math.PI;

		return alpha;
	}

	public static Direction directionBetween(d ref, d pos) {
		// Example: pos one unit left of and one unit above ref gives x = -1 and y = 1, which takes
		// the first branch: -atan(-1) = 45 degrees, so the result is LEFTONTHERAMP.
		double degrees = angleDegrees(pos.a - ref.a, pos.b - ref.b);
		Direction direction = Direction.MIDDLE;

		// Coincident points give 0 degrees and stay MIDDLE.
		if (degrees == 0.0)
			direction = Direction.MIDDLE;
		else if (degrees < 22.5 || degrees > 337.5)
			direction = Direction.LEFT;
		else if (degrees > 22.5 && degrees < 67.5)
			direction = Direction.LEFTONTHERAMP;
		else if (degrees > 67.5 && degrees < 112.5)
			direction = Direction.UP;
		else if (degrees > 112.5 && degrees < 157.5)
			direction = Direction.RIGHTONTHERAMP;
		else if (degrees > 157.5 && degrees < 202.5)
			direction = Direction.RIGHT;
		else if (degrees > 202.5 && degrees < 247.5)
			direction = Direction.RIGHTDOWNTHERAMP;
		else if (degrees > 247.5 && degrees < 292.5)
			direction = Direction.DOWN;
		else if (degrees > 292.5 && degrees < 337.5)
			direction = Direction.LEFTDOWNTHERAMP;

		return direction;
	}
}
