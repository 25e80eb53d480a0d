/*
 * Handles the video-call buttons and reads and updates cameraState on the activity. With
 * cameraState 1 the right button answers the call. In any other state each tap switches the camera
 * through the EMClient call manager and flips cameraState between 2 and 3.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.hyphenate.chat.EMClient;

/**
 * 视频通话控制按钮通用监听器
 *
 */
class VideoControlClickListener implements View.OnClickListener {

    final VideoActivity activity;

    VideoControlClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_left:
                activity.closeOrder();
                // The order is already closed before this check. callType "1" with cameraState 1
                // rejects the call, any other case ends it, and the screen finishes either way.
                if (activity.cameraState == 1 && activity.callType.equals("1")) {
                    activity.rejectCall();
                    activity.finish();
                } else {
                    activity.endCall();
                    activity.finish();
                }
                break;
            case R.id.view_middle:
                activity.closeOrder();
                // At connectState 88 the screen only finishes and endCall is skipped.
                if (activity.connectState == 88) {
                    activity.finish();
                } else {
                    activity.endCall();
                    activity.finish();
                }
                break;
            case R.id.view_right:
                if (activity.cameraState == 1) {
                    activity.answerCall();
                } else if (activity.cameraState == 2) {
                    activity.cameraState = 3;
                    EMClient.getInstance().callManager().switchCamera();
                } else {
                    activity.cameraState = 2;
                    EMClient.getInstance().callManager().switchCamera();
                }
                break;
            default:
                break;
        }
    }
}
