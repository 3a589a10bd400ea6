// Stand-in for the engine's move-by action, not the real one: moves its node by a delta over a
// duration as the director ticks.
package org.cocos2d.a.c;

import org.cocos2d.k.d;

public class h {
	private float duration;
	private float elapsed;
	private d delta;
	private d start;
	private org.cocos2d.d.c node;

	public static h a(float duration, d delta) {
		h action = new h();
		action.duration = duration;
		action.delta = delta;
		return action;
	}

	// starts on the node from where it stands
	public void a(org.cocos2d.d.c target) {
		node = target;
		start = d.b(target.p.a, target.p.b);
		elapsed = 0;
	}

	// steps by dt seconds; true once done
	public boolean b(float dt) {
		elapsed += dt;
		float done = duration > 0 ? Math.min(1, elapsed / duration) : 1;
		node.setPosition(start.a + delta.a * done, start.b + delta.b * done);
		return done >= 1;
	}
}
