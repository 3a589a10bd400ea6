// Stand-in for the engine's colour, not the real one.
package org.cocos2d.k;

public class e {
	public float a = 1, b = 1, c = 1, d = 1; // red, green, blue, alpha

	public static e a() {
		return new e();
	}
}
