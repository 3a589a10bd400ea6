/*
 * One placed level object: a type code, x and y, and a list of events that addEvent appends in
 * call order.
 */
package com.fendetra.game.firein.level;

import java.util.ArrayList;
import java.util.List;

public class LevelObject {
	public int type;
	public float x;
	public float y;
	public final List<ObjectEvent> events = new ArrayList<ObjectEvent>();

	public void addEvent(ObjectEvent event) {
		events.add(event);
	}
}
