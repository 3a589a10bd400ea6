// Stand-in for the engine's point, not the real one.
package org.cocos2d.k;

public class d {
	public float a, b; // x, y

	public static d b() {
		return b(0, 0);
	}

	public static d b(float x, float y) {
		d p = new d();
		p.a = x;
		p.b = y;
		return p;
	}
}
