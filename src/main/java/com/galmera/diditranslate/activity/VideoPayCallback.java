/*
 * Receives a payment result for VideoActivity and hands it to VideoPayResultRunnable, which
 * reaches the activity through this callback.
 */
package com.galmera.diditranslate.activity;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

/**
 * 支付回调处理类
 *
 */
class VideoPayCallback implements BCCallback {

    final VideoActivity activity;

    VideoPayCallback(VideoActivity activity) {
        this.activity = activity;
    }

    /**
     * The result is handled through runOnUiThread because handling it shows toasts and finishes
     * the activity.
     */
    @Override
    public void done(BCResult bcResult) {
        // The cast expects every result passed to this callback to be a BCPayResult.
        final BCPayResult result = (BCPayResult) bcResult;

        activity.runOnUiThread(new VideoPayResultRunnable(this, result));
    }
}
