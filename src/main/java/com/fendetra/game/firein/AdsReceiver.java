/*
 * Handles the three broadcasts that HeroFireActivity.onCreate registers. The ad broadcast shows or
 * hides the activity's bottom ad container together with the library banner. Screen-off and
 * user-present broadcasts set the shared GameState.screenOff flag, which HeroFireActivity.onResume
 * reads.
 */
package com.fendetra.game.firein;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fendetra.game.firein.state.GameState;
import com.imads.gengine.control.ControlAllAds;

class AdsReceiver extends BroadcastReceiver {
	// toggles the banner on ad broadcasts and tracks screen on/off
	final HeroFireActivity activity;

	AdsReceiver(HeroFireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Actions are matched ignoring case.
		if (action.equalsIgnoreCase("com.timel.game.ads")) {
			String isShow = intent.getExtras().getString("isShow");
			// Only the exact extra value "1" shows the banner; any other value, including a
			// missing extra, hides it.
			if ("1".equals(isShow)) {
				activity.adContainer.setVisibility(View.VISIBLE);
				ControlAllAds.setLayoutBanner("VISIBLE");
			} else {
				activity.adContainer.setVisibility(View.GONE);
				ControlAllAds.setLayoutBanner("GONE");
			}
		} else if (action.equalsIgnoreCase("android.intent.action.USER_PRESENT")) {
			// The flag is cleared before onResume is called, so its screen check passes and the
			// game resumes.
			GameState.screenOff = false;
			activity.onResume();
		} else if (action.equalsIgnoreCase("android.intent.action.SCREEN_OFF")) {
			// Only sets the flag; onResume then skips resumeGame until USER_PRESENT arrives.
			GameState.screenOff = true;
		}
	}
}
