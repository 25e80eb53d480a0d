/*
 * Dismisses the given dialog and then calls activity.captureImage. With the cancel listener, the
 * dialog's two buttons choose between capturing an image and picking one.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class SetDialogConfirmListener implements View.OnClickListener {

    final SetActivity activity;
    private final Dialog dialog;

    SetDialogConfirmListener(SetActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.captureImage();
    }
}
