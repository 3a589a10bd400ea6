// Stand-in for the ad SDK, not the real one: it keeps what it was asked and shows no ads.
package com.imads.gengine.control;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;

public class ControlAllAds {
	public static String banner; // the banner's layout, as last set
	public static final List<String> asked = new ArrayList<String>(); // the ads asked for, in order

	public ControlAllAds(Activity activity, TJInterface listener) {
	}

	public static void showBanner() {
		asked.add("banner");
	}

	public static void setLayoutBanner(String layout) {
		banner = layout;
	}

	public static void showPopupInApp() {
		asked.add("popupInApp");
	}

	public static void showShortCut() {
		asked.add("shortCut");
	}

	public static void startServiceAds(Context context) {
		asked.add("serviceAds");
	}

	public static void showHotApp() {
		asked.add("hotApp");
	}

	public static void showExitApp() {
		asked.add("exitApp");
	}
}
