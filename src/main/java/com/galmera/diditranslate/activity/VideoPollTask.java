package com.galmera.diditranslate.activity;

import java.util.TimerTask;

// 定时向 orderHandler 发送消息
class VideoPollTask extends TimerTask {

    final VideoActivity activity;

    VideoPollTask(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the timer thread, so it only posts message 55.
     */
    public void run() {
        activity.orderHandler.sendEmptyMessage(55);
    }

}
