/*
 * Response handler for VideoActivity that has no effect on the screen or the call.
 */
package com.galmera.diditranslate.activity;

import android.util.Log;

import com.galmera.diditranslate.http.ResponseHandler;

// 仅记录日志的回调处理
class VideoMissedCallCallback implements ResponseHandler {
    final VideoActivity activity;

    VideoMissedCallCallback(VideoActivity activity) {
        this.activity = activity;
    }

    public void onFailure(String message, String code) {
    }

    public void onFinish() {
    }

    /**
     * Success only writes a log line. Failure and finish do nothing.
     */
    public void onSuccess(Object data) {
        // Log.e writes at error level even though this is the success path.
        Log.e("bbbbb", "nnnnnnnn");
    }
}
