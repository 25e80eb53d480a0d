package com.galmera.diditranslate.activity;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread, so it only posts to timerHandler. The view changes then happen on
 * the handler's thread.
 */
class CountdownTask3 extends TimerTask {

	final BeTranslaterActivity activity;
	
	CountdownTask3(BeTranslaterActivity beTranslaterActivity) {
		this.activity = beTranslaterActivity;
	}

	@Override
	public void run() {
		activity.timerHandler.sendEmptyMessage(12);
	}
}
