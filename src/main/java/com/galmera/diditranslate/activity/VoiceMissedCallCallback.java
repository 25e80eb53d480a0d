/*
 * Response handler for VoiceActivity in which every callback is empty, so the request is sent
 * without any follow-up.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;

/**
 * 空的回调处理
 *
 */
class VoiceMissedCallCallback implements ResponseHandler {

    final VoiceActivity activity;

    VoiceMissedCallCallback(VoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * All three callbacks do nothing, so the request's reply has no effect here.
     */
    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onFailure(String message, String code) {
    }

    @Override
    public void onFinish() {
    }

}
