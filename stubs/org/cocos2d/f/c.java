// Stand-in for the engine's director, not the real one: runs one scene at a time, ticks its
// actions on the main looper and hands it the taps on the GL view; it draws nothing.
package org.cocos2d.f;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.cocos2d.d.b;

public class c {
	private static final c director = new c();
	public float m = 480, n = 320; // design width and height
	private float interval = 1 / 60f;
	private boolean fps;
	private boolean paused;
	private org.cocos2d.opengl.f view;
	private Handler handler;
	private b scene;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			// Passes the set interval as dt, not the measured time since the last frame as cocos2d
			// does.
			scene.c(interval);
			handler.postDelayed(this, (long) (interval * 1000));
		}
	};

	public static c a() {
		return director;
	}

	public void a(org.cocos2d.opengl.f glView) {
		view = glView;
		handler = new Handler(Looper.getMainLooper());
	}

	public void a(float width, float height) {
		m = width;
		n = height;
	}

	public void a(float seconds) {
		interval = seconds;
	}

	public void a(boolean showFps) {
		// Only stored here; cocos2d would show a frame-rate counter.
		fps = showFps;
	}

	public void a(b next) {
		if (scene != null) {
			scene.onExit();
		}
		scene = next;
		next.onEnter();
		if (!paused) {
			l();
		}
	}

	public b e() {
		return scene;
	}

	public void k() {
		paused = true;
		handler.removeCallbacks(tick);
	}

	public void l() {
		paused = false;
		handler.removeCallbacks(tick);
		if (scene != null) {
			handler.postDelayed(tick, (long) (interval * 1000));
		}
	}

	public void i() {
		k();
		if (scene != null) {
			scene.onExit();
		}
		scene = null;
		org.cocos2d.events.a.a().b();
	}

	// the Context of the attached GL view
	public Context b() {
		return view.getContext();
	}

	// hands a tap at a design point to the running scene
	public void d(float x, float y) {
		if (scene != null) {
			scene.e(x, y);
		}
	}
}
