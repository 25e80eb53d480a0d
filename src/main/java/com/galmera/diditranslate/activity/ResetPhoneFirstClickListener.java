/*
 * Starts ResetPhoneSecondActivity for a result with request code 12. The second screen finishes
 * with result code 58 after a successful change, and the first screen can check for that code.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

class ResetPhoneFirstClickListener implements View.OnClickListener {

    final ResetPhoneFirstActivity activity;

    ResetPhoneFirstClickListener(ResetPhoneFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ResetPhoneSecondActivity.class);
        activity.startActivityForResult(intent, 12);
    }
}
