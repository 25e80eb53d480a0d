/*
 * Turns timer ticks into label updates on the activity's resend button. The countdown, timer and
 * sendVerifyText used here are all shared fields of ResetPhoneSecondActivity.
 */
package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

import com.galmera.diditranslate.R;

class ResetPhoneSecondHandler extends Handler {

    final ResetPhoneSecondActivity activity;

    ResetPhoneSecondHandler(ResetPhoneSecondActivity activity) {
        this.activity = activity;
    }

    // One countdown tick: re-enables the resend button once the counter reaches zero
    @Override
    public void handleMessage(Message msg) {
        activity.countdown--;
        if (activity.countdown == 0) {
            activity.timer.cancel();
            activity.sendVerifyText.setClickable(true);
            // Reset to 30 so the next countdown starts from 30. For example, from 1 the tick makes
            // the count 0, the label resets and countdown becomes 30.
            activity.countdown = 30;
            activity.sendVerifyText.setText(activity.getString(R.string.reget_));
        } else {
            // The remaining seconds are formatted into the reget string resource on every tick
            // above zero.
            activity.sendVerifyText.setText(String.format(activity.getString(R.string.reget), activity.countdown));
        }
    }
}
