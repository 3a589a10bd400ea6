/*
 * Collects a level's parsed parts: each add overload appends to its own public list, so every list
 * keeps the order of its calls and may hold duplicates.
 */
package com.fendetra.game.firein.level;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed level: its objects, spawners and weapons in file order.
 */
public class Level {
	public final List<LevelObject> objects = new ArrayList<LevelObject>();
	public final List<Spawner> spawners = new ArrayList<Spawner>();
	public final List<Weapon> weapons = new ArrayList<Weapon>();

	public void add(LevelObject object) {
		objects.add(object);
	}

	public void add(Spawner spawner) {
		spawners.add(spawner);
	}

	public void add(Weapon weapon) {
		weapons.add(weapon);
	}
}
