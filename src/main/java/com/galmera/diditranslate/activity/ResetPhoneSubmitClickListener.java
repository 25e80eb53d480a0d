/*
 * Submits a phone change. The phone field is checked first and then the verification code, and
 * only when both are non-empty does the activity send them to the customer or translator endpoint.
 * Each empty field gets its own toast, and when both are empty the phone check wins.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;

class ResetPhoneSubmitClickListener implements View.OnClickListener {

    final ResetPhoneSecondActivity activity;

    ResetPhoneSubmitClickListener(ResetPhoneSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String phone = activity.phoneEdit.getText().toString();
        if (phone.equals("")) {
            activity.showToastResource(R.string.phone_cannot_empty);
        } else {
            final String verifyNum = activity.verifyEdit.getText().toString();
            if (verifyNum.equals("")) {
                activity.showToastResource(R.string.hint_input_verify);
            } else {
                if (MyApplication.hasCustomer()) {
                    activity.submitPhoneChange(phone, verifyNum, "appapi/cu_updatetel");
                } else {
                    activity.submitPhoneChange(phone, verifyNum, "appapi/in_updatetel");
                }
            }
        }
    }
}
