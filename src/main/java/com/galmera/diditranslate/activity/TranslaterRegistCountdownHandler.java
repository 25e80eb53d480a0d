/*
 * Handler of TranslaterRegistActivity that counts one tick per message on the send-code button,
 * sharing the countdown field with the activity.
 */
package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

import com.galmera.diditranslate.R;

/**
 * One countdown tick on the send-code button of TranslaterRegistActivity; at zero the button is
 * enabled again and the count put back to 30.
 */
class TranslaterRegistCountdownHandler extends Handler {

	final TranslaterRegistActivity activity;

	TranslaterRegistCountdownHandler(TranslaterRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The decrement comes first: from 30, the first tick shows 29 in the reget text, and the
		// thirtieth tick reaches 0 and cancels the timer.
		activity.countdown--;
		if (activity.countdown == 0) {
			activity.countdownTimer.cancel();
			activity.sendVerifyText.setClickable(true);
			// Putting the count back to 30 readies the next countdown.
			activity.countdown = 30;
			activity.sendVerifyText.setText(activity.getString(R.string.reget_));
		} else {
			activity.sendVerifyText.setText(String.format(activity.getString(R.string.reget), activity.countdown));
		}
	}
}
