/*
 * Applies a successful nickname change locally. The new name is written into the current customer
 * or translator object, and that user is saved. The matching main screen's static instance, if
 * set, redraws its user info before this screen closes. Failure only shows the server message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.User;

class ResetPetnameCallback implements ResponseHandler {

    final ResetPetnameActivity activity;
    /**
     * The name the user submitted; the reply body is not read, so this value is what gets stored.
     */
    private final String nickname;

    ResetPetnameCallback(ResetPetnameActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(Object data) {
        activity.showToastResource(R.string.reset_success);
        User user;
        if (MyApplication.hasCustomer()) {
            MyApplication.getCustomer().setName(nickname);
            user = MyApplication.getCustomer();
        } else {
            MyApplication.getTranslater().setName(nickname);
            user = MyApplication.getTranslater();
        }
        MyApplication.saveUser(user);
        // hasCustomer is checked again to choose which main activity's static instance to refresh,
        // and a null instance skips the refresh.
        if (MyApplication.hasCustomer()) {
            if (UserMainActivity.instance != null) {
                UserMainActivity.instance.refreshUserInfo();
            }
        } else {
            if (TransMainActivity.instance != null) {
                TransMainActivity.instance.refreshUserInfo();
            }
        }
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
