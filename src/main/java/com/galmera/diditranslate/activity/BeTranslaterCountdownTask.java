/*
 * Scheduled on the activity's Timer to drive BeTranslaterCountdownHandler, sending one message
 * each time it runs.
 */
package com.galmera.diditranslate.activity;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread, so it only posts to timerHandler. The view changes then happen on
 * the handler's thread.
 */
class BeTranslaterCountdownTask extends TimerTask {

	final BeTranslaterActivity activity;
	
	BeTranslaterCountdownTask(BeTranslaterActivity beTranslaterActivity) {
		this.activity = beTranslaterActivity;
	}

	@Override
	public void run() {
		activity.timerHandler.sendEmptyMessage(12);
	}
}
