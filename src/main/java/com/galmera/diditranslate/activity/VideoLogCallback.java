package com.galmera.diditranslate.activity;

import android.util.Log;

import com.galmera.diditranslate.http.ResponseHandler;

/**
 * 日志回调处理
 *
 */
class VideoLogCallback implements ResponseHandler {

    final VideoActivity activity;

    VideoLogCallback(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only logs the outcome. A failure logs the message and code joined by "---", and nothing else
     * changes.
     */
    @Override
    public void onSuccess(Object data) {
        Log.e("cvv", "222");
    }

    @Override
    public void onFailure(String message, String code) {
        Log.e("cvvnn", message + "---" + code);
        Log.e("cvv", "bbbb");
    }

    @Override
    public void onFinish() {
    }

}
