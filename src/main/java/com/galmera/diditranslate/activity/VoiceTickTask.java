package com.galmera.diditranslate.activity;

import java.util.TimerTask;

// 定时向 timeoutHandler 发送计时消息
class VoiceTickTask extends TimerTask {
    final VoiceActivity activity;

    VoiceTickTask(VoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Timer-thread task that posts tick message 12 to timeoutHandler on each run.
     */
    public void run() {
        activity.timeoutHandler.sendEmptyMessage(12);
    }
}
