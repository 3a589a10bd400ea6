/*
 * Dismisses the AdDialog given to its constructor, not the dialog that reports the click.
 */
package com.fendetra.game.firein;

import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {
	private AdDialog dlg;

	DialogCloseListener(AdDialog dlg) {
		this.dlg = dlg;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dlg.dismiss();
	}
}
