/*
 * Handler for VideoActivity that turns each message into a changeOrder call on the thread whose
 * looper it was created on.
 */
package com.galmera.diditranslate.activity;

import android.os.Handler;
import android.os.Message;

class VideoUpdateHandler extends Handler {
    final VideoActivity activity;

    VideoUpdateHandler(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Any message triggers changeOrder; the message content is ignored.
     */
    public void handleMessage(Message msg) {
        activity.changeOrder();
    }
}
