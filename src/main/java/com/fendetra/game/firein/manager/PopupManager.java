/*
 * One shared instance keeps only the last dialog passed to show, so isShowing reports on that
 * dialog alone and is false before any show.
 */
package com.fendetra.game.firein.manager;

import android.app.Dialog;

/**
 * Shows the game's popups and tells whether one is showing.
 */
public class PopupManager {
	private static final PopupManager instance = new PopupManager();
	private Dialog dialog;

	public static PopupManager getInstance() {
		return instance;
	}

	public void show(Dialog popup) {
		dialog = popup;
		popup.show();
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}
}
