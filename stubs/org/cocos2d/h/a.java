// Stand-in for the engine's key delegate, not the real one.
package org.cocos2d.h;

import android.view.KeyEvent;

public interface a {
	boolean ccKeyDown(int keyCode, KeyEvent event);

	boolean ccKeyUp(int keyCode, KeyEvent event);
}
