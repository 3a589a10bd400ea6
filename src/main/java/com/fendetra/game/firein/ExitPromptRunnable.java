/*
 * ccKeyDown runs this on the UI thread to open the exit prompt, wiring its OK button to
 * ExitConfirmListener.
 */
package com.fendetra.game.firein;

class ExitPromptRunnable implements Runnable {
	final HeroFireActivity activity;

	ExitPromptRunnable(HeroFireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AdDialog.showExitAd(activity, new ExitConfirmListener(this));
	}
}
