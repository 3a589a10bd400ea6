// Stand-in for the engine's bitmap-font label, not the real one: a text in a font from the
// assets, sized from the text; it draws nothing.
package org.cocos2d.opengl;

import android.graphics.Paint;

public class a extends org.cocos2d.d.c {
	public org.cocos2d.k.i c; // colour

	public static a a(String text, String fontAsset) {
		a label = new a();
		Paint paint = new Paint();
		paint.setTypeface(org.cocos2d.f.l.a(fontAsset));
		// Fixed size in this stub; a bitmap-font label takes it from its font file.
		paint.setTextSize(32);
		label.s = text;
		label.o.a = paint.measureText(text);
		label.o.b = paint.getFontSpacing();
		label.setAnchorPoint(0.5f, 0.5f);
		return label;
	}

	public void setColor(org.cocos2d.k.i colour) {
		c = colour;
	}
}
