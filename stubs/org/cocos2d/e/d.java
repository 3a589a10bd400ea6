// Stand-in for the engine's menu item, not the real one: shows its normal image while enabled and
// its disabled one, where given, while not; activating it calls target.selector(item).
package org.cocos2d.e;

import org.cocos2d.f.h;

public class d extends org.cocos2d.d.c {
	private h normal;
	private h disabled;
	private Object target;
	private String selector;
	private boolean enabled;

	public static d a(h normal, h selected, Object target, String selector) {
		return a(normal, selected, null, target, selector);
	}

	public static d a(h normal, h selected, h disabled, Object target, String selector) {
		d item = new d();
		for (h image : new h[] { normal, selected, disabled }) {
			if (image != null) {
				image.setAnchorPoint(0, 0);
				item.addChild(image);
			}
		}
		// Never shown again in this stub; cocos2d shows the selected image while a touch holds the
		// item.
		selected.setVisible(false);
		item.normal = normal;
		item.disabled = disabled;
		item.target = target;
		item.selector = selector;
		item.o.a = normal.o.a;
		item.o.b = normal.o.b;
		item.setAnchorPoint(0.5f, 0.5f);
		item.a(true);
		return item;
	}

	public void a(boolean on) {
		enabled = on;
		normal.setVisible(on || disabled == null);
		if (disabled != null) {
			disabled.setVisible(!on);
		}
	}

	public boolean d() {
		return enabled;
	}

	// activates the item: calls target.selector(this) while it is enabled
	public void b() {
		if (enabled) {
			try {
				target.getClass().getMethod(selector, Object.class).invoke(target, this);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
