// Stand-in for the engine's layer, not the real one: a node whose taps can be turned on and off.
package org.cocos2d.d;

public class a extends c {
	private boolean touch;

	// turns taps on or off
	public void a(boolean on) {
		touch = on;
	}

	// takes a tap at a design point while taps are on; true when it is used
	public boolean a(org.cocos2d.k.d point) {
		return false;
	}

	@Override
	public boolean e(float x, float y) {
		return super.e(x, y) || touch && a(org.cocos2d.k.d.b(x, y));
	}
}
