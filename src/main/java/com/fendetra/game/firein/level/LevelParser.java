/*
 * Builds a Level from a line-based text stream, one record per line, where the leading token
 * decides what is made. Ground lines create LevelObjects, and each one becomes the current object.
 * The event lines that follow (T1–T4, FL, FU, FR, Fire, Smoke, Airhead, Airend) attach to that
 * current object, so line order in the stream matters. Spawner, Weapon, Building and Car lines go
 * straight into the level and never change the current object. Reading stops at an End line or at
 * end of input, and the scanner is closed before the level is returned.
 */
package com.fendetra.game.firein.level;

import java.io.InputStream;
import java.util.Scanner;

public class LevelParser implements LevelReader {

	@Override
	public Level parse(InputStream stream) {
		// The assert runs only when assertions are enabled; otherwise a null stream fails when the
		// Scanner is built.
		assert(stream!=null);
		Level level = new Level();
		Scanner scanner = new Scanner(stream);
		// Holds the most recent ground object and stays null until the first Ground line, so
		// events that come before it are dropped.
		LevelObject levelObject = null;
		while (scanner.hasNextLine()) {
			String value = scanner.nextLine();
			// Fields are split on single spaces, so doubled spaces give empty tokens that make
			// Float.parseFloat throw. Too few fields throw ArrayIndexOutOfBoundsException, and
			// either error aborts the whole parse.
			String[] vars = value.split(" ");
			// Prefixes are tested in this order with case-sensitive startsWith; the first match
			// wins and lines matching none are skipped. "Ground M" and "GroundM M" differ at the
			// seventh character, so they never overlap. Example: "Ground H 120 40" splits to
			// [Ground, H, 120, 40], giving type 2 at x 120, y 40.
			if (value.startsWith("Ground M")) 
			{
				levelObject = new LevelObject();
				levelObject.type = 1;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("Ground H"))
			{
				levelObject = new LevelObject();
				levelObject.type = 2;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("Ground L"))
			{
				levelObject = new LevelObject();
				levelObject.type = 0;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("Ground SH"))
			{
				levelObject = new LevelObject();
				levelObject.type = 21;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("GroundM M")) 
			{
				levelObject = new LevelObject();
				levelObject.type = 18;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("GroundM H"))
			{
				levelObject = new LevelObject();
				levelObject.type = 19;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("GroundM L"))
			{
				levelObject = new LevelObject();
				levelObject.type = 17;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("GroundM SH"))
			{
				levelObject = new LevelObject();
				levelObject.type = 22;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("GroundT L"))
			{
				levelObject = new LevelObject();
				levelObject.type = 20;
				levelObject.x = Float.parseFloat(vars[2]);
				levelObject.y = Float.parseFloat(vars[3]);
				level.add(levelObject);
			}
			else if (value.startsWith("T1"))
			{
				ObjectEvent event = new ObjectEvent();
				event.type = 6;
				event.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(event);
			}
			else if (value.startsWith("T2"))
			{
				ObjectEvent event = new ObjectEvent();
				event.type = 7;
				event.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(event);
			}
			else if (value.startsWith("T3"))
			{
				ObjectEvent event = new ObjectEvent();
				event.type = 8;
				event.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(event);
			}
			else if (value.startsWith("T4"))
			{
				ObjectEvent event = new ObjectEvent();
				event.type = 9;
				event.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(event);
			}
			else if (value.startsWith("FL"))
			{
				ObjectEvent object = new ObjectEvent();
				object.type = 25;
				object.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(object);
			}
			else if (value.startsWith("FU"))
			{
				ObjectEvent object = new ObjectEvent();
				object.type = 26;
				object.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(object);
			}
			else if (value.startsWith("FR"))
			{
				ObjectEvent object = new ObjectEvent();
				object.type = 27;
				object.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(object);
			}
			else if (value.startsWith("SD3"))
			{
				Spawner spawner = new Spawner();
				spawner.setType(3);
				spawner.setDelay(Float.parseFloat(vars[1]));
				level.add(spawner);
			}
			else if (value.startsWith("SD2"))
			{
				Spawner spawner = new Spawner();
				spawner.setType(2);
				spawner.setDelay(Float.parseFloat(vars[1]));
				level.add(spawner);
			}
			else if (value.startsWith("SD1"))
			{
				Spawner spawner = new Spawner();
				spawner.setType(1);
				spawner.setDelay(Float.parseFloat(vars[1]));
				level.add(spawner);
			}
			else if (value.startsWith("SD4"))
			{
				Spawner spawner = new Spawner();
				spawner.setType(4);
				spawner.setDelay(Float.parseFloat(vars[1]));
				level.add(spawner);
			}
			else if (value.startsWith("Weapon2"))
			{
				Weapon weapon = new Weapon();
				weapon.setType(2);
				weapon.setPower(Float.parseFloat(vars[1]));
				level.add(weapon);
			}
			else if (value.startsWith("Weapon3"))
			{
				Weapon weapon = new Weapon();
				weapon.setType(3);
				weapon.setPower(Float.parseFloat(vars[1]));
				level.add(weapon);
			}
			else if (value.startsWith("Weapon4"))
			{
				Weapon weapon = new Weapon();
				weapon.setType(4);
				weapon.setPower(Float.parseFloat(vars[1]));
				level.add(weapon);
			}
			else if (value.startsWith("Weapon5"))
			{
				Weapon weapon = new Weapon();
				weapon.setType(5);
				weapon.setPower(Float.parseFloat(vars[1]));
				level.add(weapon);
			}
			else if (value.startsWith("Building1"))
			{
				// Buildings and cars read only x, from token 1, and never set y. They use their
				// own locals, so later events still go to the last ground object.
				LevelObject building = new LevelObject();
				building.type = 14;
				building.x = Float.parseFloat(vars[1]);
				level.add(building);
			}
			else if (value.startsWith("Building2"))
			{
				LevelObject building = new LevelObject();
				building.type = 15;
				building.x = Float.parseFloat(vars[1]);
				level.add(building);
			}
			else if (value.startsWith("Building3"))
			{
				LevelObject building = new LevelObject();
				building.type = 23;
				building.x = Float.parseFloat(vars[1]);
				level.add(building);
			}
			else if (value.startsWith("Building4"))
			{
				LevelObject building = new LevelObject();
				building.type = 24;
				building.x = Float.parseFloat(vars[1]);
				level.add(building);
			}
			else if (value.startsWith("Car"))
			{
				LevelObject car = new LevelObject();
				car.type = 11;
				car.x = Float.parseFloat(vars[1]);
				level.add(car);
			}
			else if (value.startsWith("Fire"))
			{
				// Like the T and F events, these attach to the current ground object, never to a
				// building or car read just before.
				ObjectEvent event = new ObjectEvent();
				event.type = 10;
				event.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(event);
			}
			else if (value.startsWith("Smoke"))
			{
				ObjectEvent event = new ObjectEvent();
				event.type = 16;
				event.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(event);
			}
			else if (value.startsWith("Airhead"))
			{
				ObjectEvent event = new ObjectEvent();
				event.type = 12;
				event.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(event);
			}
			else if (value.startsWith("Airend"))
			{
				ObjectEvent event = new ObjectEvent();
				event.type = 13;
				event.position = Float.parseFloat(vars[1]);
				if (levelObject!=null) levelObject.addEvent(event);
			}
			else if (value.startsWith("End"))
			{
				// Anything after the End line is ignored.
				break;
			}
		}
		// Closing the Scanner also closes the given stream, so callers cannot read from it
		// afterwards.
		scanner.close();
		return level;
	}

}
