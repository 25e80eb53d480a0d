/*
 * Completes an avatar upload. On success the already chosen bitmap is shown at once, and the
 * returned image value is stored on the logged-in customer or translator and saved. The matching
 * main screen's static instance, if set, then refreshes its user info. Failure only shows the
 * server message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.ImageData;
import com.galmera.diditranslate.model.User;
import com.galmera.diditranslate.utils.JsonUtils;

class SetAvatarCallback implements ResponseHandler {

    final SetActivity activity;

    SetAvatarCallback(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The local bitmap is shown before parsing, so the new picture appears even when the reply
        // does not parse into ImageData.
        activity.headImage.setImageBitmap(activity.avatarBitmap);
        ImageData imageData = JsonUtils.fromJson(data.toString(), ImageData.class);
        if (imageData != null) {
            User user;
            if (MyApplication.hasCustomer()) {
                MyApplication.getCustomer().setUserimg(imageData.getImg());
                user = MyApplication.getCustomer();
            } else {
                MyApplication.getTranslater().setUserimg(imageData.getImg());
                user = MyApplication.getTranslater();
            }
            MyApplication.saveUser(user);
            // The second hasCustomer check chooses which main activity's static instance to
            // refresh, and a null instance skips the refresh.
            if (MyApplication.hasCustomer()) {
                if (UserMainActivity.instance != null) {
                    UserMainActivity.instance.refreshUserInfo();
                }
            } else {
                if (TransMainActivity.instance != null) {
                    TransMainActivity.instance.refreshUserInfo();
                }
            }
        }
    }

    @Override
    public void onFailure(String message, String code) {
        activity.showToast(message);
    }

    @Override
    public void onFinish() {

    }
}
