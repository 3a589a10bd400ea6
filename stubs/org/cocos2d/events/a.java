// Stand-in for the engine's key dispatcher, not the real one: hands key presses and releases to
// its delegates, lowest priority number first.
package org.cocos2d.events;

import java.util.ArrayList;
import java.util.List;

import android.view.KeyEvent;

public class a {
	private static final a dispatcher = new a();
	private final List<org.cocos2d.h.a> delegates = new ArrayList<org.cocos2d.h.a>();
	private final List<Integer> priorities = new ArrayList<Integer>();

	public static a a() {
		return dispatcher;
	}

	public void a(org.cocos2d.h.a delegate, int priority) {
		int i = 0;
		while (i < priorities.size() && priorities.get(i) <= priority) {
			i++;
		}
		delegates.add(i, delegate);
		priorities.add(i, priority);
	}

	// hands a key event to the delegates; true once one takes it
	public boolean a(int keyCode, KeyEvent event) {
		for (org.cocos2d.h.a delegate : new ArrayList<org.cocos2d.h.a>(delegates)) {
			if (event.getAction() == KeyEvent.ACTION_DOWN ? delegate.ccKeyDown(keyCode, event)
					: delegate.ccKeyUp(keyCode, event)) {
				return true;
			}
		}
		return false;
	}

	// drops all delegates
	public void b() {
		delegates.clear();
		priorities.clear();
	}
}
