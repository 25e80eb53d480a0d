package com.galmera.diditranslate.activity;

import java.util.TimerTask;

// 定时向 timeoutHandler 发送计时消息
class VideoTickTask extends TimerTask {
    final VideoActivity activity;

    VideoTickTask(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Timer-thread task that posts tick message 12 to timeoutHandler on each run.
     */
    public void run() {
        activity.timeoutHandler.sendEmptyMessage(12);
    }
}
