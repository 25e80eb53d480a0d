package com.galmera.diditranslate.activity;

import java.util.TimerTask;

// 定时向 callHandler 发送计时消息
class VideoTickTask extends TimerTask {
    final VideoActivity activity;

    VideoTickTask(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Timer-thread task that posts tick message 12 to callHandler on each run.
     */
    public void run() {
        activity.callHandler.sendEmptyMessage(12);
    }
}
