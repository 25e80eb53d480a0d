/*
 * Applies a successful phone change locally. The submitted number is stored on the logged-in
 * customer through setTel or on the translator through setPhone, and that user is saved. The
 * screen then closes with result code 58 for the activity that started it. Failure shows the
 * server message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.User;

class ResetPhoneCallback implements ResponseHandler {

    final ResetPhoneSecondActivity activity;
    /**
     * The number sent in the request; the reply body is ignored.
     */
    private final String phone;

    ResetPhoneCallback(ResetPhoneSecondActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object data) {
        activity.showToastResource(R.string.reset_ohone_success);
        User user;
        if (MyApplication.hasCustomer()) {
            MyApplication.getCustomer().setTel(phone);
            user = MyApplication.getCustomer();
        } else {
            MyApplication.getTranslater().setPhone(phone);
            user = MyApplication.getTranslater();
        }
        MyApplication.saveUser(user);
        activity.setResult(58);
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
