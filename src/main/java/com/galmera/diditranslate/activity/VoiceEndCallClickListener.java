/*
 * Hang-up button of the end-call dialog: it dismisses the dialog, stops the call in the way the
 * activity's state requires, and finishes the screen.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 结束通话对话框挂断按钮单击监听器
 *
 */
class VoiceEndCallClickListener implements View.OnClickListener {

    final VoiceActivity activity;
    private final Dialog dialog;

    VoiceEndCallClickListener(VoiceActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // At connectState 88 the interwork is closed only if an order was loaded. Otherwise
        // voiceState 1 with callType "1" rejects the call, and any other case ends it.
        if (activity.connectState == 88) {
            if (activity.transOrder != null) {
                activity.closeInterwork();
            }
            activity.finish();
        } else if (activity.voiceState == 1 && activity.callType.equals("1")) {
            activity.rejectCall();
            activity.finish();
        } else {
            activity.endCall();
            activity.finish();
        }
    }

}
