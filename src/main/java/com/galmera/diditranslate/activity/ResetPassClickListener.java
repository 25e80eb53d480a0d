package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;

/**
 * Checks the three password fields and then sends the change to the endpoint for the account type.
 */
class ResetPassClickListener implements View.OnClickListener {

    final ResetPassActivty activity;

    ResetPassClickListener(ResetPassActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String oldPass = activity.oldPassEdit.getText().toString();
        String button = activity.newPassEdit.getText().toString();
        String string = activity.confirmPassEdit.getText().toString();
        // Empty fields are reported before any mismatch, so only one toast is shown per click.
        if ((oldPass.equals("")) || (button.equals("")) || (string.equals(""))) {
            activity.showToastResource(R.string.all_not_empty);
        } else if (!button.equals(string)) {
            activity.showToastResource(R.string.pass_not_same);
        } else {
            // Customer accounts go to the cu_ path and all others to the in_ path.
            if (MyApplication.hasCustomer()) {
                activity.resetPassword(oldPass, button, "appapi/cu_updatepas");
            } else {
                activity.resetPassword(oldPass, button, "appapi/in_updatepas");
            }
        }
    }
}
