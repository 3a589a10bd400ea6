/*
 * OK handler of the exit prompt: it calls l.b and j.b, finishes the runnable's activity, then ends
 * the process with status 0.
 */
package com.fendetra.game.firein;

import android.content.DialogInterface;

import org.cocos2d.f.j;
import org.cocos2d.f.l;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final ExitPromptRunnable r;

	ExitConfirmListener(ExitPromptRunnable r) {
		this.r = r;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		l.b();
		j.b();
		r.activity.finish();
		System.exit(0);
	}
}
