/*
 * Handles the password-change reply. Success shows a resource toast and closes the screen. Failure
 * shows the server's message and leaves the screen open, so the user can correct the fields.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class ResetPassCallback implements ResponseHandler {

    final ResetPassActivty activity;

    ResetPassCallback(ResetPassActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.showToastResource(R.string.reset_pass_success);
        activity.finish();
    }

    @Override
    public void onFailure(String message, String code) {
        activity.showToast(message);
    }

    @Override
    public void onFinish() {

    }
}
