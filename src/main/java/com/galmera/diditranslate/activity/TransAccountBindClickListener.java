/*
 * Opens BindAccountActivity for a result with request code 89, which TransAccountActivity's result
 * handling must match.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

class TransAccountBindClickListener implements View.OnClickListener {

    final TransAccountActivity activity;

    TransAccountBindClickListener(TransAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, BindAccountActivity.class);
        activity.startActivityForResult(intent, 89);
    }
}
