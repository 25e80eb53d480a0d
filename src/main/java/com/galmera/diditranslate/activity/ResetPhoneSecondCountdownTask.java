/*
 * Timer task that posts one message to ResetPhoneSecondActivity's handler on each run; how often
 * it runs is set where it is scheduled.
 */
package com.galmera.diditranslate.activity;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, so it only posts a tick instead of touching views.
 */
class ResetPhoneSecondCountdownTask extends TimerTask {

    final ResetPhoneSecondActivity activity;

    ResetPhoneSecondCountdownTask(ResetPhoneSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The handler ignores the value 12 and counts every message as one tick.
        activity.handler.sendEmptyMessage(12);
    }
}
