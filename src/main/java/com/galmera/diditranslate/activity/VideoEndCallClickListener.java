/*
 * Hang-up listener for VideoActivity's end-call dialog; it chooses one of three ways to leave from
 * connectState, cameraState and callType.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 结束通话对话框挂断按钮单击监听器
 *
 */
class VideoEndCallClickListener implements View.OnClickListener {

    final VideoActivity activity;
    private final Dialog dialog;

    VideoEndCallClickListener(VideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The dialog is dismissed first, and every branch then finishes the activity.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // With connectState 88 only an existing transOrder is closed. With cameraState 1 and
        // callType "1" the call is rejected, otherwise ended.
        if (activity.connectState == 88) {
            if (activity.transOrder != null) {
                activity.closeOrder();
            }
            activity.finish();
        } else if (activity.cameraState == 1 && activity.callType.equals("1")) {
            activity.rejectCall();
            activity.finish();
        } else {
            activity.endCall();
            activity.finish();
        }
    }

}
