/*
 * Fires on the Timer thread and only posts an empty message, leaving all UI changes to the
 * activity's handler.
 */
package com.galmera.diditranslate.activity;

import java.util.TimerTask;

class CustomerGetVerifyCountdownTask extends TimerTask {
	final CustomerGetVerifyActivity activity;

	CustomerGetVerifyCountdownTask(CustomerGetVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(12);

	}

}
