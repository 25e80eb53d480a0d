package com.galmera.diditranslate.activity;

import java.util.TimerTask;

// 定时向 pollHandler 发送消息
class VoicePollTask extends TimerTask {
    final VoiceActivity activity;

    VoicePollTask(VoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the timer thread, so it only posts message 55.
     */
    public void run() {
        activity.pollHandler.sendEmptyMessage(55);
    }
}
