/*
 * Robolectric tests that drive the game through its activity like a player. Taps go through
 * Play.tap in design coordinates, and checks read the current scene, the visible node tree, the
 * sounds SoundManager played, dialogs and the ad calls ControlAllAds records. The activity is
 * built in a field initializer, so each test begins on the main menu of a fresh launch, where its
 * first taps land. Preferences written in a test are seen by the scenes and launches that follow
 * within it.
 */
package com.fendetra.game.firein;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.cocos2d.d.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.fendetra.game.firein.manager.Preferences;
import com.fendetra.game.firein.scene.ChapterOneLayer;
import com.fendetra.game.firein.scene.ChapterTwoLayer;
import com.fendetra.game.firein.scene.IntroLayer;
import com.fendetra.game.firein.scene.LevelSelectLayer;
import com.fendetra.game.firein.scene.RankingLayer;
import com.fendetra.game.firein.screen.GameScene;
import com.fendetra.game.firein.screen.IntroScene;
import com.fendetra.game.firein.screen.MainMenuScene;
import com.fendetra.game.firein.state.GameState;
import com.imads.gengine.control.ControlAllAds;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
	/**
	 * setup() takes the activity through create, start and resume, so the game runs before any
	 * test line.
	 */
	private ActivityController<HeroFireActivity> controller = Robolectric.buildActivity(HeroFireActivity.class)
			.setup();

	private void tap(float x, float y) {
		Play.tap(controller.get(), x, y);
	}

	private static c layer() {
		// Element 0 of g on the scene from e(); the scene() builders here add their layer as the
		// first child.
		return org.cocos2d.f.c.a().e().g.get(0);
	}

	/** The visible nodes of a kind under a node, in drawing order. */
	private static <T> List<T> find(c node, Class<T> kind, List<T> found) {
		// A child whose u is false is skipped with its whole subtree; matches are searched further
		// down, so order is depth first, parent before children.
		for (c child : node.g) {
			if (child.u) {
				if (kind.isInstance(child)) {
					found.add(kind.cast(child));
				}
				find(child, kind, found);
			}
		}
		return found;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstLaunchShowsMainMenuLaterOnesTheIntro() {
		assertTrue(org.cocos2d.f.c.a().e() instanceof MainMenuScene);
		assertTrue(ControlAllAds.asked.containsAll(List.of("banner", "popupInApp", "shortCut", "serviceAds")));
		// scaleX must equal 480 over the display width exactly; on a 960-pixel-wide display that
		// is 0.5.
		assertEquals(480f / controller.get().getWindowManager().getDefaultDisplay().getWidth(), GameState.scaleX, 0);
		assertTrue(Play.sounds().wasResourcePlayed(R.raw.sound2));
		controller.pause().stop().destroy();
		assertNull(org.cocos2d.f.c.a().e());

		controller = Robolectric.buildActivity(HeroFireActivity.class).setup();
		assertTrue(org.cocos2d.f.c.a().e() instanceof IntroScene);
		c text = find(layer(), org.cocos2d.f.h.class, new ArrayList<>()).get(1);
		float start = text.p.b;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// One idle second must raise the text about 30 units: from 0 it must end between 28 and
		// 32.
		assertEquals(start + 30, text.p.b, 2);
		tap(240, 160);
		assertTrue(org.cocos2d.f.c.a().e() instanceof MainMenuScene);
	}

	private List<org.cocos2d.e.d> levelItems() {
		// The first nine visible items in drawing order are taken as the level buttons; subList
		// throws if fewer than nine show.
		return find(layer(), org.cocos2d.e.d.class, new ArrayList<>()).subList(0, 9);
	}

	@Test
	public void playOpensChapterMapsAndArrowsSwitchThem() {
		tap(240, 200);
		assertTrue(layer() instanceof ChapterOneLayer);
		List<org.cocos2d.e.d> items = levelItems();
		for (int i = 0; i < 9; i++) {
			assertEquals(i, items.get(i).getTag());
			// Tags run 0 to 8, and on a fresh install only level 0 is enabled.
			assertEquals(i == 0, items.get(i).d());
		}
		// 448,160 and 32,160 switch chapters; chapter two's first tag is 10, chapter times ten
		// plus index, and sounds 11 and 1 must have played by each switch.
		tap(448, 160);
		assertTrue(layer() instanceof ChapterTwoLayer);
		assertEquals(10, levelItems().get(0).getTag());
		assertTrue(Play.sounds().wasResourcePlayed(R.raw.sound11));
		tap(32, 160);
		assertTrue(layer() instanceof ChapterOneLayer);
		assertTrue(Play.sounds().wasResourcePlayed(R.raw.sound1));
	}

	@Test
	public void starsAndLocksFollowProgressByDifficulty() {
		Preferences prefs = Preferences.getInstance();
		// Each difficulty keeps its own passed count; the expected open counts are passed plus two
		// (1 gives 3, 4 gives 6, 6 gives 8), and "unknown" opens only level 0.
		prefs.put("hard_passed", 1);
		prefs.put("normal_passed", 4);
		prefs.put("easy_passed", 6);
		// Key "0" holds level 0's stars: three must show under each named difficulty and none
		// under "unknown".
		prefs.put("0", 3);
		String[] difficulties = { "hard", "normal", "easy", "unknown" };
		int[] open = { 3, 6, 8, 1 };
		for (int d = 0; d < 4; d++) {
			prefs.put("difficulty", difficulties[d]);
			org.cocos2d.f.c.a().a(LevelSelectLayer.scene());
			int unlocked = 0;
			for (org.cocos2d.e.d item : levelItems()) {
				unlocked += item.d() ? 1 : 0;
			}
			assertEquals(difficulties[d], open[d], unlocked);
			int stars = 0;
			for (org.cocos2d.f.h image : find(layer(), org.cocos2d.f.h.class, new ArrayList<>())) {
				stars += "stage_star.png".equals(image.s) ? 1 : 0;
			}
			assertEquals(difficulties[d], d == 3 ? 0 : 3, stars);
		}
		prefs.put("difficulty", "normal");
		// With normal_passed 8, 8 + 2 = 10 levels open: chapter one's nine plus tag 10, the first
		// of chapter two, but not the second.
		prefs.put("normal_passed", 8);
		org.cocos2d.f.c.a().a(LevelSelectLayer.scene());
		tap(448, 160);
		assertTrue(levelItems().get(0).d());
		assertFalse(levelItems().get(1).d());
	}

	@Test
	public void unlockedLevelStartsTheGameLockedOneDoesNot() {
		Preferences.getInstance().put("difficulty", "easy");
		Preferences.getInstance().put("easy_passed", 1);
		// Play, then a tap at 240,170 that must leave the map showing; 360,253 is level 2's
		// button, open because easy_passed 1 opens levels 0 to 2.
		tap(240, 200);
		tap(240, 170);
		assertTrue(layer() instanceof ChapterOneLayer);
		tap(360, 253);
		assertTrue(org.cocos2d.f.c.a().e() instanceof GameScene);
		assertSame(GameState.gameLayer, layer());
		assertEquals(2, GameState.selectedLevel);
		assertEquals(1, GameState.gameLayer.level.objects.size());
		assertEquals(10, GameState.maxEnemies);
		// Sound 11 played once (loop 0), and the game started sound 6 looping (-1); easy also
		// gives maxEnemies 10, as StateTest expects.
		assertEquals(0, Play.sounds().getResourcePlaybacks(R.raw.sound11).get(0).loop);
		assertEquals(-1, Play.sounds().getResourcePlaybacks(R.raw.sound6).get(0).loop);
	}

	@Test
	public void rankingShowsStoredScoreAndHits() {
		// Key 3 is chapter one's fourth level, shown as 4, and 13 its chapter-two match, shown as
		// 14, so score and hits share one row.
		Preferences.getInstance().put("3", 1200);
		Preferences.getInstance().put("13enemyHit", 45);
		tap(240, 120);
		assertTrue(layer() instanceof RankingLayer);
		List<String> row4 = new ArrayList<>();
		List<String> other = new ArrayList<>();
		// Labels are split by exact float y; the fourth row sits at 320 * 8 / 13, about 196.9.
		for (org.cocos2d.opengl.a label : find(layer(), org.cocos2d.opengl.a.class, new ArrayList<>())) {
			(label.p.b == 320 * 8 / 13f ? row4 : other).add(label.s);
		}
		assertEquals(List.of("4", "1200", "0", "14", "0", "45"), row4);
	}

	@Test
	public void keyShowsOneExitPromptAndCancelClosesIt() {
		// Volume up must not prompt; back opens one AlertDialog, and a second back while it shows
		// must not open another.
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		idle();
		assertNull(ShadowDialog.getLatestDialog());
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(ControlAllAds.asked.contains("exitApp"));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void hotAppAdIsAsked() {
		AdDialog.showHotAppAd(controller.get(), null);
		assertTrue(ControlAllAds.asked.contains("hotApp"));
	}

	@Test
	public void pauseFreezesTheGameAndResumeLoopsMusicOutsideIt() {
		controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(HeroFireActivity.class).setup();
		c text = find(layer(), org.cocos2d.f.h.class, new ArrayList<>()).get(1);
		controller.pause();
		float start = text.p.b;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(start, text.p.b, 0);
		Play.sounds().clearPlayed();
		// Unlocking the screen while the activity is stopped must not start sound 2; it plays
		// again only after restart and resume, when the text moves again.
		controller.stop();
		controller.get().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		idle();
		assertFalse(Play.sounds().wasResourcePlayed(R.raw.sound2));
		controller.restart().resume();
		assertTrue(Play.sounds().wasResourcePlayed(R.raw.sound2));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(start + 30, text.p.b, 2);

		// Inside the game, the 100-unit move started before the pause must not have run after
		// resume, and sound 2 must not start there.
		org.cocos2d.f.c.a().a(GameScene.scene());
		GameState.gameLayer.runAction(org.cocos2d.a.c.h.a(1, org.cocos2d.k.d.b(100, 0)));
		controller.pause();
		Play.sounds().clearPlayed();
		controller.resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, GameState.gameLayer.p.a, 0);
		assertFalse(Play.sounds().wasResourcePlayed(R.raw.sound2));
	}

	@Test
	public void broadcastsToggleTheBannerAndScreenState() {
		View ads = controller.get().adContainer;
		// null stands for a missing extra: only "1" shows the banner, "0" and null hide it, and
		// ControlAllAds.banner follows as "VISIBLE" or "GONE".
		String[] values = { "1", "0", null };
		for (String isShow : values) {
			controller.get().sendBroadcast(new Intent("com.timel.game.ads").putExtra("isShow", isShow));
			idle();
			assertEquals(isShow, "1".equals(isShow) ? View.VISIBLE : View.GONE, ads.getVisibility());
			assertEquals("1".equals(isShow) ? "VISIBLE" : "GONE", ControlAllAds.banner);
		}
		// Screen off sets GameState.screenOff and keeps a resume from playing sound 2; the unlock
		// broadcast clears the flag and plays it.
		controller.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertTrue(GameState.screenOff);
		Play.sounds().clearPlayed();
		controller.pause().resume();
		assertFalse(Play.sounds().wasResourcePlayed(R.raw.sound2));
		controller.get().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		idle();
		assertFalse(GameState.screenOff);
		assertTrue(Play.sounds().wasResourcePlayed(R.raw.sound2));
	}
}
