/*
 * Opens PlaceActivity for a result with request code 3, so ResetPhoneSecondActivity must match
 * that code to receive what it returns.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

class PlaceOpenClickListener implements View.OnClickListener {

    final ResetPhoneSecondActivity activity;

    PlaceOpenClickListener(ResetPhoneSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, PlaceActivity.class);
        activity.startActivityForResult(intent, 3);
    }
}
