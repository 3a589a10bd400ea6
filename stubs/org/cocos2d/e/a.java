// Stand-in for the engine's menu, not the real one: a tap inside an enabled, visible item
// activates it.
package org.cocos2d.e;

public class a extends org.cocos2d.d.c {

	public static a a(d... items) {
		a menu = new a();
		for (d item : items) {
			menu.addChild(item);
		}
		return menu;
	}

	@Override
	public boolean e(float x, float y) {
		for (int i = g.size() - 1; i >= 0; i--) {
			d item = (d) g.get(i);
			org.cocos2d.k.d low = item.d(0, 0);
			org.cocos2d.k.d high = item.d(item.o.a, item.o.b);
			if (item.u && item.d() && x >= low.a && x <= high.a && y >= low.b && y <= high.b) {
				// Activates on the tap alone; cocos2d selects an item on press and activates it on
				// release.
				item.b();
				return true;
			}
		}
		return false;
	}
}
