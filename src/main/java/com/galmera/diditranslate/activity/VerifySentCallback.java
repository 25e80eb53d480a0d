/*
 * Handles the reply to the verification-code request. Success confirms with a toast and starts the
 * activity's resend countdown. Failure shows the server message and starts no countdown.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class VerifySentCallback implements ResponseHandler {

    final ResetPhoneSecondActivity activity;

    VerifySentCallback(ResetPhoneSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.showToastResource(R.string.verify_sended_your_phone);
        activity.startCountdown();
    }

    @Override
    public void onFailure(String message, String code) {
        activity.showToast(message);
    }

    @Override
    public void onFinish() {

    }
}
