/*
 * Takes the order number from a successful order response and then starts the periodic order
 * updates; failure and finish do nothing.
 */
package com.galmera.diditranslate.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.galmera.diditranslate.http.ResponseHandler;

// 下订单成功的回调处理
class VideoOrderCallback implements ResponseHandler {
    final VideoActivity activity;

    VideoOrderCallback(VideoActivity activity) {
        this.activity = activity;
    }

    public void onFailure(String message, String code) {
    }

    public void onFinish() {
    }

    public void onSuccess(Object data) {
        try {
            JSONObject json = new JSONObject(data.toString());
            // Without an order_number key nothing is stored and no updates start. A body that
            // isn't valid JSON lands in the catch and only prints a stack trace.
            if (json.has("order_number")) {
                activity.orderNumber = json.getString("order_number");
                activity.startOrderUpdates();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
