/*
 * Voice call counterpart of VideoConnectTimeoutTask: each run posts message 55 to VoiceActivity's
 * connectTimeoutHandler, which decides the effect.
 */
package com.galmera.diditranslate.activity;

import java.util.TimerTask;

// 定时向 connectTimeoutHandler 发送消息
class VoiceConnectTimeoutTask extends TimerTask {
    final VoiceActivity activity;

    VoiceConnectTimeoutTask(VoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the timer thread, so it only posts message 55.
     */
    public void run() {
        activity.connectTimeoutHandler.sendEmptyMessage(55);
    }
}
