/*
 * One shared instance loads five raw sounds into a pool of at most four streams at once, keyed by
 * the numbers 1, 2, 6, 11 and 17 that play takes. play keeps every stream id for stop and stores a
 * looping one in music, which the next looping play stops first.
 */
package com.fendetra.game.firein.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.media.SoundPool;

import com.fendetra.game.firein.R;

/**
 * Plays the numbered sounds of res/raw: music loops, one piece at a time; effects play once.
 */
public class SoundManager {
	private static final SoundManager instance = new SoundManager();
	private SoundPool pool;
	private final Map<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	private final List<Integer> streams = new ArrayList<Integer>();
	private int music;

	public static SoundManager getInstance() {
		return instance;
	}

	public void init(Context context) {
		pool = new SoundPool.Builder().setMaxStreams(4).build();
		// ids and raw are parallel arrays: ids[i] is the number that plays raw[i].
		int[] ids = { 1, 2, 6, 11, 17 };
		int[] raw = { R.raw.sound1, R.raw.sound2, R.raw.sound6, R.raw.sound11, R.raw.sound17 };
		for (int i = 0; i < ids.length; i++) {
			sounds.put(ids[i], pool.load(context, raw[i], 1));
		}
	}

	public void play(int id, boolean loop) {
		if (loop) {
			pool.stop(music);
		}
		// An id not loaded in init gives null from the map, and unboxing it throws; a loop count
		// of -1 repeats until stopped, 0 plays once.
		int stream = pool.play(sounds.get(id), 1, 1, 1, loop ? -1 : 0, 1);
		streams.add(stream);
		if (loop) {
			music = stream;
		}
	}

	public void stop() {
		for (int stream : streams) {
			pool.stop(stream);
		}
		streams.clear();
	}
}
