/*
 * Asks the activity to send a verification code once the phone field is non-empty. The value read
 * here is only checked and is not passed on.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class ResetPhoneSecondNextClickListener implements View.OnClickListener {

    final ResetPhoneSecondActivity activity;

    ResetPhoneSecondNextClickListener(ResetPhoneSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneEdit.getText().toString();
        if (phone.equals("")) {
            activity.showToastResource(R.string.phone_cannot_empty);
        } else {
            activity.sendVerifyCode();
        }
    }
}
