/*
 * Checks that the new nickname is not empty, hides the keyboard and asks the activity to submit
 * the name. The endpoint is the customer or the translator one, depending on who is logged in.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.utils.CommonUtils;

class ResetPetnameClickListener implements View.OnClickListener {

    final ResetPetnameActivity activity;

    ResetPetnameClickListener(ResetPetnameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String petname = activity.petnameEdit.getText().toString();
        if (petname.equals("")) {
            activity.showToastResource(R.string.hint_reset_pet_name);
        } else {
            // The keyboard is hidden only when a non-empty name is actually submitted.
            CommonUtils.hideKeyboard(activity, activity.petnameEdit);
            if (MyApplication.hasCustomer()) {
                activity.resetPetname(petname, "appapi/cu_updatename");
            } else {
                activity.resetPetname(petname, "appapi/in_updatename");
            }
        }
    }
}
