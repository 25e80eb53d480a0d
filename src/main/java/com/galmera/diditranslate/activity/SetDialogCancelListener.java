/*
 * Dismisses the given dialog and then calls activity.pickImage, so the dialog is gone before the
 * picker opens.
 */
package com.galmera.diditranslate.activity;

import android.app.Dialog;
import android.view.View;

class SetDialogCancelListener implements View.OnClickListener {

    final SetActivity activity;
    private final Dialog dialog;

    SetDialogCancelListener(SetActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.pickImage();
    }
}
