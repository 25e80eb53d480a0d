/*
 * Runs on the Timer's thread and posts empty message 2 to orderUpdateHandler, which handles it on
 * its own thread.
 */
package com.galmera.diditranslate.activity;

import java.util.TimerTask;

// 定时向 orderUpdateHandler 发送消息
class VoiceHeartbeatTask extends TimerTask {
    final VoiceActivity activity;

    VoiceHeartbeatTask(VoiceActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.orderUpdateHandler.sendEmptyMessage(2);
    }
}
