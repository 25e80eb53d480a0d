package com.galmera.diditranslate.activity;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, so it only posts a tick to countdownHandler.
 */
class CountdownTask2 extends TimerTask {

	final TranslaterRegistActivity activity;

	CountdownTask2(TranslaterRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.countdownHandler.sendEmptyMessage(12);
	}
}
