/*
 * Fills the voice screen's name text and avatar from a successful user-info response; failure and
 * finish do nothing.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.UserInfo;
import com.galmera.diditranslate.utils.JsonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

class UserInfoCallback implements ResponseHandler {
    final VoiceActivity activity;

    UserInfoCallback(VoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfo userInfo = JsonUtils.fromJson(data.toString(), UserInfo.class);
        // If no object comes back, both views stay as they were. Otherwise the avatar URL is
        // loaded into avatarView through the shared ImageLoader instance.
        if (userInfo != null) {
            activity.nameText.setText(userInfo.getName());
            ImageLoader.getInstance().displayImage(userInfo.getUserimg(), activity.avatarView);
        }
    }

    @Override
    public void onFailure(String message, String code) {
    }

    @Override
    public void onFinish() {
    }
}
