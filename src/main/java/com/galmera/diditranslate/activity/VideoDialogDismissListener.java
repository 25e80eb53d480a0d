/*
 * Click listener for the cancel button of VideoActivity's end-call dialog;
 * VideoEndCallClickListener handles the hang-up button.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 结束通话的对话框取消按钮单击监听器
 *
 */
class VideoDialogDismissListener implements View.OnClickListener {

    final VideoActivity activity;
    private final Dialog dialog;

    VideoDialogDismissListener(VideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Cancel only closes the dialog; the call and the activity continue unchanged.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
