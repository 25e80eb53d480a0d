/*
 * Updates BeTranslaterActivity's verification-code button once for each message posted by
 * BeTranslaterCountdownTask. It runs on the thread of the Looper it was created with.
 */
package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

import com.galmera.diditranslate.R;

/**
 * Each message advances the countdown by one step. msg.what is never read.
 */
class BeTranslaterCountdownHandler extends Handler {

	final BeTranslaterActivity activity;
	
	BeTranslaterCountdownHandler(BeTranslaterActivity beTranslaterActivity) {
		activity = beTranslaterActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The decrement comes first, so starting from 30 the first message shows 29 and the
		// thirtieth message reaches 0.
		activity.countdown--;
		// At zero the timer is cancelled, the button re-enabled and the count reset to 30, so the
		// next send starts fresh.
		if (activity.countdown == 0) {
			activity.timer.cancel();
			activity.getCodeText.setClickable(true);
			activity.countdown = 30;
			activity.getCodeText.setText(activity.getString(R.string.verify));
		} else {
			activity.getCodeText.setText(String.valueOf(activity.countdown));
		}
	}
}
