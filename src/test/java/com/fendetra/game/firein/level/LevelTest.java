/*
 * Plain JUnit tests of LevelParser, AngleUtil.directionBetween and TrigTable; parse hands a string
 * to the parser as a byte stream.
 */
package com.fendetra.game.firein.level;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import org.cocos2d.k.d;
import org.junit.Test;

import com.pribezo.trig.TrigTable;

public class LevelTest {

	private static Level parse(String text) {
		return new LevelParser().parse(new ByteArrayInputStream(text.getBytes()));
	}

	@Test
	public void parsesEveryKindOfLine() {
		Level level = parse("T1 5\nGround M 1 2\nGround H 1 2\nGround L 1 2\nGround SH 1 2\nGroundM M 1 2\n"
				+ "GroundM H 1 2\nGroundM L 1 2\nGroundM SH 1 2\nGroundT L 3 4\nBuilding1 7\nBuilding2 7\n"
				+ "Building3 7\nBuilding4 7\nCar 8\nT1 1\nT2 2\nT3 3\nT4 4\nFL 5\nFU 6\nFR 7\nFire 8\nSmoke 9\n"
				+ "Airhead 10\nAirend 11\nunknown 1\nSD1 1\nSD2 2\nSD3 3\nSD4 4\nWeapon2 1.5\nWeapon3 2\nWeapon4 3\n"
				+ "Weapon5 4\nEnd\nGround L 9 9\nSD1 1\n");
		// Fourteen objects in line order: the four Ground and four GroundM variants, GroundT, four
		// buildings and the car; lines after End add nothing.
		int[] objects = { 1, 2, 0, 21, 18, 19, 17, 22, 20, 14, 15, 23, 24, 11 };
		assertEquals(objects.length, level.objects.size());
		for (int i = 0; i < objects.length; i++) {
			assertEquals(objects[i], level.objects.get(i).type);
		}
		// All eleven event lines land on index 8, the GroundT line, though building and car lines
		// come between; the leading T1 5 adds no event to object 0.
		LevelObject ground = level.objects.get(8);
		assertEquals(3, ground.x, 0);
		assertEquals(4, ground.y, 0);
		// A single number on a building or car line gives x.
		assertEquals(7, level.objects.get(9).x, 0);
		assertEquals(8, level.objects.get(13).x, 0);
		int[] events = { 6, 7, 8, 9, 25, 26, 27, 10, 16, 12, 13 };
		assertEquals(events.length, ground.events.size());
		for (int i = 0; i < events.length; i++) {
			assertEquals(events[i], ground.events.get(i).type);
			assertEquals(i + 1, ground.events.get(i).position, 0);
		}
		// "unknown" adds nothing; SDn gives a spawner of type n with its number as delay, WeaponN
		// a weapon of type N with its number as power.
		assertTrue(level.objects.get(0).events.isEmpty());
		assertEquals(4, level.spawners.size());
		assertEquals(4, level.weapons.size());
		for (int i = 0; i < 4; i++) {
			assertEquals(i + 1, level.spawners.get(i).type);
			assertEquals(i + 1, level.spawners.get(i).delay, 0);
			assertEquals(i + 2, level.weapons.get(i).getType());
		}
		assertEquals(1.5f, level.weapons.get(0).getPower(), 0);
	}

	@Test(expected = NumberFormatException.class)
	public void badNumberThrows() {
		// A bad number is not skipped: the NumberFormatException reaches the caller.
		parse("Ground L x 2\n");
	}

	@Test
	public void directionBetweenPoints() {
		d ref = d.b(10, 10);
		// Offsets from 10,10 with positive y up: a step of 1 to the left is still MIDDLE, 5 to the
		// left is LEFT, and the diagonals give the ramp values.
		float[][] offsets = { { 0, 0 }, { -1, 0 }, { -5, 1 }, { -1, 1 }, { 0, 1 }, { 1, 1 }, { 1, 0 }, { 1, -1 },
				{ 0, -1 }, { -1, -1 }, { -5, -1 } };
		Direction[] expected = { Direction.MIDDLE, Direction.MIDDLE, Direction.LEFT, Direction.LEFTONTHERAMP,
				Direction.UP, Direction.RIGHTONTHERAMP, Direction.RIGHT, Direction.RIGHTDOWNTHERAMP, Direction.DOWN,
				Direction.LEFTDOWNTHERAMP, Direction.LEFT };
		for (int i = 0; i < offsets.length; i++) {
			assertEquals("offset " + i, expected[i],
					AngleUtil.directionBetween(ref, d.b(10 + offsets[i][0], 10 + offsets[i][1])));
		}
	}

	@Test
	public void fastTrigFollowsMath() {
		float[][] points = { { 3, 1 }, { -3, 1 }, { -1, -3 }, { 1, -3 }, { 0, 2 }, { 2, 0 } };
		for (float[] p : points) {
			// atan2Fast must stay within 0.02 rad of Math.atan2 in all four quadrants and on both
			// axes, and give exactly 0 at the origin.
			assertEquals(Math.atan2(p[1], p[0]), TrigTable.atan2Fast(p[1], p[0]), 0.02);
		}
		assertEquals(0, TrigTable.atan2Fast(0, 0), 0);
		// sin 1 at index 2048 and cos -1 at 4096 both fit 2048 entries per quarter turn.
		assertEquals(1, TrigTable.SIN_TABLE[2048], 0.001);
		assertEquals(-1, TrigTable.COS_TABLE[4096], 0.001);
	}
}
