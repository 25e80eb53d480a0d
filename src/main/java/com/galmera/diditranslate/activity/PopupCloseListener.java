/*
 * Closes PopupActivity when whichever view this is attached to is clicked.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {

    final PopupActivity activity;

    PopupCloseListener(PopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
