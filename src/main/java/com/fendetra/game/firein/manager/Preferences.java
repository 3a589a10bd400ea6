/*
 * One shared instance over the app's private "firein" preferences file; init must run first, as
 * get and put throw while prefs is null.
 */
package com.fendetra.game.firein.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Integer and String settings kept in SharedPreferences.
 */
public class Preferences {
	private static final Preferences instance = new Preferences();
	private SharedPreferences prefs;

	public static Preferences getInstance() {
		return instance;
	}

	public void init(Context context) {
		prefs = context.getSharedPreferences("firein", Context.MODE_PRIVATE);
	}

	/**
	 * The stored value when it has the default's type, else the default.
	 */
	public Object get(String key, Object defaultValue) {
		Object value = prefs.getAll().get(key);
		return defaultValue.getClass().isInstance(value) ? value : defaultValue;
	}

	public void put(String key, Object value) {
		if (value instanceof Integer) {
			prefs.edit().putInt(key, (Integer) value).apply();
		} else {
			// A Float or Boolean is thus read back as a String, so get returns it only when the
			// default is a String.
			prefs.edit().putString(key, String.valueOf(value)).apply();
		}
	}
}
