// Stand-in for the engine's RGB colour, not the real one.
package org.cocos2d.k;

public class i {
	public int a, b, c; // red, green, blue

	public static i a(int r, int g, int b) {
		i colour = new i();
		colour.a = r;
		colour.b = g;
		colour.c = b;
		return colour;
	}
}
