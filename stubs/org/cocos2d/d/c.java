// Stand-in for the engine's node, not the real one: a tree of children in z order with a place,
// an anchor, a scale, a size and move actions; it draws nothing.
package org.cocos2d.d;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.a.c.h;
import org.cocos2d.k.d;

public class c {
	public final List<c> g = new ArrayList<c>(); // children in drawing order
	public c m; // parent
	public final d p = d.b(); // position
	public final d q = d.b(); // anchor point
	public final org.cocos2d.k.g o = new org.cocos2d.k.g(); // content size
	public float t = 1; // scale
	public boolean u = true; // visible
	public String s; // what it shows: its image file or its text
	private int z;
	private int tag;
	private boolean running;
	private boolean paused;
	private final List<h> actions = new ArrayList<h>();

	public void addChild(c child) {
		addChild(child, 0);
	}

	public void addChild(c child, int z) {
		int i = 0;
		while (i < g.size() && g.get(i).z <= z) {
			i++;
		}
		child.z = z;
		child.m = this;
		g.add(i, child);
		if (running) {
			child.onEnter();
		}
	}

	public void setPosition(float x, float y) {
		p.a = x;
		p.b = y;
	}

	public void setPosition(d position) {
		setPosition(position.a, position.b);
	}

	public void setAnchorPoint(float x, float y) {
		q.a = x;
		q.b = y;
	}

	public void setVisible(boolean visible) {
		u = visible;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setScale(float scale) {
		t = scale;
	}

	public void runAction(h action) {
		action.a(this);
		actions.add(action);
	}

	public org.cocos2d.k.f getBoundingBox() {
		org.cocos2d.k.f box = new org.cocos2d.k.f();
		box.a = d.b(p.a - q.a * o.a * t, p.b - q.b * o.b * t);
		box.b = new org.cocos2d.k.g();
		box.b.a = o.a * t;
		box.b.b = o.b * t;
		return box;
	}

	public void onEnter() {
		running = true;
		for (c child : new ArrayList<c>(g)) {
			child.onEnter();
		}
	}

	public void onExit() {
		running = false;
		for (c child : new ArrayList<c>(g)) {
			child.onExit();
		}
	}

	// steps the actions of this node and its children by dt seconds
	public void c(float dt) {
		if (running && !paused) {
			for (h action : new ArrayList<h>(actions)) {
				if (action.b(dt)) {
					actions.remove(action);
				}
			}
		}
		for (c child : new ArrayList<c>(g)) {
			child.c(dt);
		}
	}

	// the design point of a point in this node's own space
	public d d(float x, float y) {
		x = p.a + (x - q.a * o.a) * t;
		y = p.b + (y - q.b * o.b) * t;
		return m == null ? d.b(x, y) : m.d(x, y);
	}

	// hands a tap at a design point to the visible children, topmost first; true when one uses it
	public boolean e(float x, float y) {
		// Taps reach nodes here by walking the tree, topmost child first; in cocos2d, touches go
		// only to delegates registered with the touch dispatcher, not through the node tree.
		for (int i = g.size() - 1; i >= 0; i--) {
			if (g.get(i).u && g.get(i).e(x, y)) {
				return true;
			}
		}
		return false;
	}

	// pauses this node's actions
	public void f() {
		paused = true;
	}
}
