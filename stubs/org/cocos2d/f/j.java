// Stand-in for the engine's image cache, not the real one: keeps the size of each image that
// sprites loaded.
package org.cocos2d.f;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import android.graphics.BitmapFactory;

public class j {
	private static final Map<String, int[]> sizes = new HashMap<String, int[]>();

	// the width and height of an image in the assets, read once
	static int[] a(String asset) {
		int[] size = sizes.get(asset);
		if (size == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (InputStream in = c.a().b().getAssets().open(asset)) {
				BitmapFactory.decodeStream(in, null, options);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			size = new int[] { options.outWidth, options.outHeight };
			sizes.put(asset, size);
		}
		return size;
	}

	public static void b() {
		sizes.clear();
	}
}
