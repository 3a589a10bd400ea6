// Stand-in for the engine's GL view, not the real one: a GLSurfaceView with no renderer that hands
// keys to the key dispatcher and taps to the director.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.cocos2d.f.c;

public class f extends GLSurfaceView {

	public f(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return org.cocos2d.events.a.a().a(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return org.cocos2d.events.a.a().a(keyCode, event) || super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the lift of a touch is passed on here; cocos2d also dispatches touch starts and
		// moves.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			c director = c.a();
			director.d(event.getX() * director.m / getWidth(),
					(getHeight() - event.getY()) * director.n / getHeight());
		}
		return true;
	}
}
