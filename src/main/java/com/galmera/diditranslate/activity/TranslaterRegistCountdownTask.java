/*
 * Timer task for the resend countdown; each run posts one message, and the handler does all the
 * counting.
 */
package com.galmera.diditranslate.activity;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, so it only posts a tick to countdownHandler.
 */
class TranslaterRegistCountdownTask extends TimerTask {

	final TranslaterRegistActivity activity;

	TranslaterRegistCountdownTask(TranslaterRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.countdownHandler.sendEmptyMessage(12);
	}
}
