package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

class VideoRefreshHandler extends Handler {
    final VideoActivity activity;

    VideoRefreshHandler(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Any message triggers changeOrder; the message content is ignored.
     */
    public void handleMessage(Message msg) {
        activity.changeOrder();
    }
}
