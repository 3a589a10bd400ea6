// Stand-in for the engine's font cache, not the real one: keeps each font that labels loaded.
package org.cocos2d.f;

import java.util.HashMap;
import java.util.Map;

import android.graphics.Typeface;

public class l {
	private static final Map<String, Typeface> fonts = new HashMap<String, Typeface>();

	// the font in an asset file, loaded once
	public static Typeface a(String asset) {
		Typeface font = fonts.get(asset);
		if (font == null) {
			font = Typeface.createFromAsset(c.a().b().getAssets(), asset);
			fonts.put(asset, font);
		}
		return font;
	}

	public static void b() {
		fonts.clear();
	}
}
