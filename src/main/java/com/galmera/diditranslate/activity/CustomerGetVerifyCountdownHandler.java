/*
 * Runs each countdown tick on the Handler's thread, updating the resend label with the remaining
 * count and, at zero, stopping the timer and making the label clickable again.
 */
package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

import com.galmera.diditranslate.R;

class CustomerGetVerifyCountdownHandler extends Handler {
	final CustomerGetVerifyActivity activity;

	CustomerGetVerifyCountdownHandler(CustomerGetVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.countdown--;
		// 减到 0 时，恢复发送按钮的功能，并取消 Timer
		if (activity.countdown == 0) {
			activity.timer.cancel();
			activity.regetText.setClickable(true);
			// Reset here so the next countdown again runs from 30.
			activity.countdown = 30;
			activity.regetText.setText(activity.getString(R.string.reget_));
		} else {
			activity.regetText.setText(String.format(activity.getString(R.string.reget), activity.countdown));
		}
	}
}
