/*
 * Thin wrapper over ControlAllAds for two ads. showHotAppAd only triggers the hot-app ad.
 * showExitAd shows the exit ad, then queues a confirmation dialog whose OK button runs the
 * caller's listener and whose cancel button dismisses it.
 */
package com.fendetra.game.firein;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fendetra.game.firein.manager.PopupManager;
import com.imads.gengine.control.ControlAllAds;

public class AdDialog extends AlertDialog {

	protected AdDialog() {
		super(null);
	}

	public static void showHotAppAd(Context context, DialogInterface.OnClickListener listener) {
		ControlAllAds.showHotApp();
	}

	public static void showExitAd(Context context, DialogInterface.OnClickListener listener) {
		ControlAllAds.showExitApp();
		// The dialog is shown through PopupManager, whose isShowing state
		// HeroFireActivity.ccKeyDown checks before it posts another exit prompt.
		PopupManager.getInstance().show(new AlertDialog.Builder(context)
				.setPositiveButton(android.R.string.ok, listener)
				.setNegativeButton(android.R.string.cancel, new DismissClickListener()).create());
	}
}
