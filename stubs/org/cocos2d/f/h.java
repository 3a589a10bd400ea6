// Stand-in for the engine's sprite, not the real one: an image from the assets, sized from the
// file (a missing file fails at once); it draws nothing.
package org.cocos2d.f;

public class h extends org.cocos2d.d.c {

	public h(String asset) {
		int[] size = j.a(asset);
		s = asset;
		o.a = size[0];
		o.b = size[1];
		setAnchorPoint(0.5f, 0.5f);
	}

	public static h a(String asset, boolean flag) {
		return new h(asset);
	}
}
