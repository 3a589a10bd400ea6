/*
 * main runs the play test through JUnitCore and exits 0 on success, 1 otherwise. play handles one
 * command per input line, then idles the main looper and calls show, which prints the scene tree,
 * a showing dialog's two buttons and the sounds played since the last print. GameFlowTest reuses
 * tap and sounds.
 */
package com.fendetra.game.firein;

import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import com.fendetra.game.firein.manager.SoundManager;

/**
 * Starts the game under Robolectric and plays it from commands on standard input, printing the
 * screen as text after the start and after each command (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private static final int[] SOUNDS = { 1, 2, 6, 11, 17 };
	private static final int[] RAW = { R.raw.sound1, R.raw.sound2, R.raw.sound6, R.raw.sound11, R.raw.sound17 };
	private ActivityController<HeroFireActivity> controller;

	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		boolean ok = new JUnitCore().run(Play.class).wasSuccessful();
		System.exit(ok ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		controller = Robolectric.buildActivity(HeroFireActivity.class).setup();
		show();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			// The switch matches the whole trimmed line, so "ads 1" needs exactly one space, while
			// tap and wait fall to default and are split on any whitespace.
			String[] w = line.trim().split("\\s+");
			HeroFireActivity activity = controller.get();
			switch (line.trim()) {
			case "key":
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				break;
			case "ok":
			case "cancel":
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				if (dialog == null || !dialog.isShowing()) {
					System.out.println("no dialog shows");
				} else {
					dialog.getButton(w[0].equals("ok") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
				}
				break;
			case "pause":
				// pause and resume also stop and restart the activity, as when leaving the app and
				// coming back.
				controller.pause().stop();
				break;
			case "resume":
				controller.restart().resume();
				break;
			case "screen off":
				activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
				break;
			case "screen on":
				activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
				break;
			case "ads 1":
			case "ads 0":
				activity.sendBroadcast(new Intent("com.timel.game.ads").putExtra("isShow", w[1]));
				break;
			case "relaunch":
				controller.pause().stop().destroy();
				controller = Robolectric.buildActivity(HeroFireActivity.class).setup();
				break;
			default:
				if (w[0].equals("tap") && w.length == 3) {
					tap(activity, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				} else if (w[0].equals("wait") && w.length == 2) {
					// wait takes seconds: "wait 1.5" moves the looper clock 1500 ms and runs what
					// falls due.
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Float.parseFloat(w[1]) * 1000)));
				} else {
					System.out.println("unknown command: " + line);
					// continue skips the idle and the print, so an unknown command adds no screen
					// dump.
					continue;
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
			show();
		}
		controller.pause().stop().destroy();
	}

	/** A finger down and up at a design point on the GL view. */
	static void tap(HeroFireActivity activity, float x, float y) {
		// Expects the GL view as the first child of the content view's first child; another layout
		// breaks the cast or misplaces taps.
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		View view = layout.getChildAt(0);
		float vx = x * view.getWidth() / 480f;
		// Design space is 480 by 320 with y up, and view y grows down: on a 960 by 640 view,
		// 240,200 becomes 480,240.
		float vy = view.getHeight() - y * view.getHeight() / 320f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, vx, vy, 0));
		// Down and up share one timestamp, so each tap has zero duration.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, vx, vy, 0));
	}

	private void show() {
		org.cocos2d.d.b scene = org.cocos2d.f.c.a().e();
		// A plain org.cocos2d.d.b, such as the ranking scene, prints as "scene"; subclasses print
		// their simple name.
		System.out.println("== " + (scene == null ? "no scene"
				: scene.getClass() == org.cocos2d.d.b.class ? "scene" : scene.getClass().getSimpleName()));
		if (scene != null) {
			show(scene, "");
		}
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
					+ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		}
		// Each playback of the five sounds prints under its SoundManager number, marked when loop
		// is -1; the record is then cleared so each print shows only new plays.
		ShadowSoundPool pool = sounds();
		for (int i = 0; i < SOUNDS.length; i++) {
			for (ShadowSoundPool.Playback playback : pool.getResourcePlaybacks(RAW[i])) {
				System.out.println("sound " + SOUNDS[i] + (playback.loop == -1 ? " (loop)" : ""));
			}
		}
		pool.clearPlayed();
	}

	/** What the sound manager's pool has played. */
	static ShadowSoundPool sounds() {
		// Reads SoundManager's private field pool by name, so renaming that field breaks this
		// lookup.
		return shadowOf((android.media.SoundPool) ReflectionHelpers.getField(SoundManager.getInstance(), "pool"));
	}

	private void show(org.cocos2d.d.c node, String indent) {
		for (org.cocos2d.d.c child : node.g) {
			if (!child.u) {
				continue;
			}
			org.cocos2d.k.d at = node.d(child.p.a, child.p.b);
			// Items print as enabled or disabled by d(); a child whose u is false is skipped with
			// its subtree, and each level indents two more spaces.
			String kind = child instanceof org.cocos2d.e.d ? (((org.cocos2d.e.d) child).d() ? "item" : "item, disabled")
					: child instanceof org.cocos2d.e.a ? "menu" : child instanceof org.cocos2d.opengl.a ? "label"
							: child instanceof org.cocos2d.f.h ? "image" : child.getClass().getSimpleName();
			System.out.printf("%s%s%s at %.0f,%.0f%n", indent, kind, child.s == null ? "" : " " + child.s, at.a, at.b);
			show(child, indent + "  ");
		}
	}
}
