/*
 * Dismisses whichever dialog delivered the click; the exit prompt uses it for cancel.
 */
package com.fendetra.game.firein;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
