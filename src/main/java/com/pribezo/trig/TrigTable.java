/*
 * Precomputed float tables for sine, cosine and arctangent. The sine and cosine tables each hold
 * 8192 samples of one full turn. atan2Fast folds any point into the first quadrant, looks its
 * angle up in a 128 by 128 grid, then restores the quadrant.
 */
package com.pribezo.trig;

public class TrigTable {
	public static final float[] SIN_TABLE = new float[8192];
	public static final float[] COS_TABLE = new float[8192];
	static {
		for (int i = 0; i < 8192; ++i) {
			// Each sample sits mid-step, so index 0 holds the angle π/8192.
			final float f = (float) Math.PI * 2.0f * ((0.5f + i) / 8192.0f);
			SIN_TABLE[i] = (float) Math.sin(f);
			COS_TABLE[i] = (float) Math.cos(f);
		}
	}

	// SIZE x SIZE lookup table of atan values used by atan2Fast
	private static final int SIZE;
	private static final float STEP_SCALE;
	private static final float[] ATAN_TABLE;
	static {
		// SIZE is 128, so STEP_SCALE is 1/127, and the grid is indexed as SIZE * y + x.
		SIZE = (int) Math.sqrt(16384);
		STEP_SCALE = 1f / (SIZE - 1);
		ATAN_TABLE = new float[16384];
		for (int x = 0; x < SIZE; x++)
			for (int y = 0; y < SIZE; y++)
				ATAN_TABLE[SIZE * y + x] = (float) Math.atan2(y / (float) SIZE,
						x / (float) SIZE);
	}

	private static int seed = (int) System.currentTimeMillis();

	// Approximates Math.atan2(y, x) using the lookup table
	public static final float atan2Fast(float y, float x) {
		float add, mul;
		if (x < 0.0f) {
			if (y < 0.0f) {
				x = -x;
				y = -y;

				mul = 1.0f;
			} else {
				x = -x;

				mul = -1.0f;
			}

			add = (float) -Math.PI;
		} else {
			if (y < 0.0f) {
				y = -y;

				mul = -1.0f;
			} else {
				mul = 1.0f;
			}

			add = 0.0f;
		}

		// The larger coordinate maps to index 127: x = 2, y = 1 gives xi 127 and yi 63, about
		// 0.460 against the exact 0.4636. When x = y = 0, NaN casts to index 0, which returns 0.
		float invDiv = 1.f / (((x < y) ? y : x) * STEP_SCALE);
		int xi = (int) (x * invDiv);
		int yi = (int) (y * invDiv);
		// Example: x = -1, y = 1 folds to mul -1 and add -π, so the result is (π/4 - π) * -1 =
		// 3π/4.
		return (ATAN_TABLE[yi * SIZE + xi] + add) * mul;
	}
}
