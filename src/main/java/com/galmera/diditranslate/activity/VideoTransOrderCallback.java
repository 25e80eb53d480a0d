/*
 * Stores the parsed translation order on the video screen when the request succeeds; a failure
 * leaves transOrder unchanged.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.TransOrder;
import com.galmera.diditranslate.utils.JsonUtils;

// 解析翻译订单的回调处理
class VideoTransOrderCallback implements ResponseHandler {
    final VideoActivity activity;

    VideoTransOrderCallback(VideoActivity activity) {
        this.activity = activity;
    }

    public void onFailure(String message, String code) {
    }

    public void onFinish() {
    }

    public void onSuccess(Object data) {
        // The fromJson result is assigned with no null check, so a null result replaces any
        // earlier order.
        activity.transOrder = JsonUtils.fromJson(data.toString(), TransOrder.class);
    }
}
