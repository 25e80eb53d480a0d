/*
 * Validates the three password fields and sends the change through the activity's resetPassword,
 * choosing the endpoint by whether a customer is logged in.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;

class ResetPassClickListener implements View.OnClickListener {

    final ResetPassActivty activity;

    ResetPassClickListener(ResetPassActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String oldPass = activity.oldPassEdit.getText().toString();
        String newPass = activity.newPassEdit.getText().toString();
        String confirmPass = activity.confirmPassEdit.getText().toString();
        // Any empty field stops here, before the match check. Text is compared as typed, without
        // trimming, so a field of spaces counts as filled.
        if ((oldPass.equals("")) || (newPass.equals("")) || (confirmPass.equals(""))) {
            activity.showToastResource(R.string.all_not_empty);
        } else if (!newPass.equals(confirmPass)) {
            activity.showToastResource(R.string.pass_not_same);
        } else {
            // Customers use the cu_ path, and everyone else uses the in_ path.
            if (MyApplication.hasCustomer()) {
                activity.resetPassword(oldPass, newPass, "appapi/cu_updatepas");
            } else {
                activity.resetPassword(oldPass, newPass, "appapi/in_updatepas");
            }
        }
    }
}
