/*
 * Hosts the game. onCreate builds a full-screen layout holding the rendering view and a bottom ad
 * container, starts ads and sound, configures the engine through c.a(), resets GameState and opens
 * the first scene. The lifecycle callbacks and AdsReceiver keep GameState.stopped and
 * GameState.screenOff current, so onResume resumes only when the activity is started and the
 * screen is on. onPause stops sound and pauses the game layer during play. The back key opens the
 * exit prompt through ExitPromptRunnable and ExitConfirmListener.
 */
package com.fendetra.game.firein;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fendetra.game.firein.screen.GameScene;
import com.fendetra.game.firein.screen.MainMenuScene;
import com.fendetra.game.firein.screen.IntroScene;
import com.fendetra.game.firein.screen.BattleScene;
import com.fendetra.game.firein.state.GameState;
import com.imads.gengine.control.ControlAllAds;
import com.imads.gengine.control.TJInterface;

import org.cocos2d.d.b;
import org.cocos2d.f.c;
import org.cocos2d.h.a;
import org.cocos2d.opengl.f;

public class HeroFireActivity extends Activity implements a, TJInterface {
	private f glView;
	LinearLayout adContainer;
	private BroadcastReceiver adReceiver;

	/**
	 * Creates the ad controller with this activity as both context and TJInterface callback, then
	 * starts the banner, popup, shortcut and background ad service in that order.
	 */
	public void makeAds() {
		new ControlAllAds(this, this);
		ControlAllAds.showBanner();
		ControlAllAds.setLayoutBanner("TOP-RIGHT");
		ControlAllAds.showPopupInApp();
		ControlAllAds.showShortCut();
		ControlAllAds.startServiceAds(getApplicationContext());
	}

	/**
	 * Both TJInterface callbacks are empty, so results reported by the ad library are ignored.
	 */
	@Override
	public void onFail() {
	}

	@Override
	public void onSuccess(int arg0) {
	}

	/**
	 * Returns true only on the first run. When the key is absent the default "firstLogin" is read,
	 * and storing "logined" makes every later call return false. Preferences must be initialised
	 * first.
	 */
	private boolean checkFirstLogin() {
		boolean isFirst = false;
		if (((String) com.fendetra.game.firein.manager.Preferences.getInstance().get("loginKey", "firstLogin")).equals("firstLogin")) {
			com.fendetra.game.firein.manager.Preferences.getInstance().put("loginKey", "logined");
			isFirst = true;
		}
		return isFirst;
	}

	/**
	 * Looping sound 2 plays only when the current scene is neither GameScene nor BattleScene.
	 */
	protected void resumeGame() {
		c.a().l();
		b scene = c.a().e();
		if (!(scene instanceof GameScene) && !(scene instanceof BattleScene)) {
			com.fendetra.game.firein.manager.SoundManager.getInstance().play(2, true);
		}
	}

	/**
	 * Showing game exit prompt
	 */
	@Override
	public boolean ccKeyDown(int keyCode, android.view.KeyEvent event) {
		// Other keys keep their normal action; the back key is consumed, and the exit prompt is
		// posted to the UI thread only when no popup is showing.
		if (keyCode != android.view.KeyEvent.KEYCODE_BACK) {
			return false;
		}
		if (!com.fendetra.game.firein.manager.PopupManager.getInstance().isShowing()) {
			runOnUiThread(new ExitPromptRunnable(this));
		}
		return true;
	}

	@Override
	public boolean ccKeyUp(int keyCode, android.view.KeyEvent event) {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		glView = new f(this);
		// The ad container is added after the rendering view, so it is drawn above it, pinned to
		// the bottom edge at its content size.
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adContainer = new LinearLayout(this);
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(glView);
		layout.addView(adContainer, rl);
		setContentView(layout);
		makeAds();
		com.fendetra.game.firein.manager.SoundManager.getInstance().init(getApplicationContext());
		c.a().a(glView);
		c.a().a(480f, 320f);
		c.a().a((float) (1 / 60.0));
		c.a().a(false);
		org.cocos2d.events.a.a().a(this, 1);
		// resetSession must run before the scale ratios below, because it sets
		// GameState.screenWidth and screenHeight to 480 and 320.
		GameState.resetSession();

		float screenWidth = getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		float screenHeight = getWindow().getWindowManager().getDefaultDisplay()
				.getHeight();
		// Ratio of logical size to display pixels; on a 960x640 display both ratios come out 0.5.
		GameState.scaleX = GameState.screenWidth / screenWidth;
		GameState.scaleY = GameState.screenHeight / screenHeight;
		// Preferences must be initialised before checkFirstLogin reads from it.
		com.fendetra.game.firein.manager.Preferences.getInstance().init(this);

		// The first launch opens MainMenuScene; every later launch opens IntroScene.
		if (checkFirstLogin()) {
			c.a().a(MainMenuScene.scene());
		} else {
			c.a().a(IntroScene.scene());
		}
		// Registered last and unregistered in onDestroy; this single receiver handles both the ad
		// toggle and the screen events.
		adReceiver = new AdsReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.timel.game.ads");
		intentFilter.addAction("android.intent.action.USER_PRESENT");
		intentFilter.addAction("android.intent.action.SCREEN_OFF");
		registerReceiver(adReceiver, intentFilter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		com.fendetra.game.firein.manager.SoundManager.getInstance().stop();
		unregisterReceiver(adReceiver);
		c.a().i();
	}

	@Override
	public void onPause() {
		super.onPause();
		com.fendetra.game.firein.manager.SoundManager.getInstance().stop();
		b scene = c.a().e();
		// The game layer is paused only while a GameScene or BattleScene is current, and only if
		// one has been stored in GameState.
		if (scene instanceof GameScene || scene instanceof BattleScene) {
			if (GameState.gameLayer != null) {
				GameState.gameLayer.pause();
			}
		}
		c.a().k();
	}

	@Override
	public void onResume() {
		super.onResume();
		// AdsReceiver also calls onResume directly on USER_PRESENT; these flags skip the
		// resume while stopped or with the screen off.
		if (!GameState.stopped && !GameState.screenOff) {
			resumeGame();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart and onStop keep GameState.stopped current for the check in onResume.
		GameState.stopped = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameState.stopped = true;
	}
}
