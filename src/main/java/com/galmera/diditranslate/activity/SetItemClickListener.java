/*
 * Routes clicks on the settings rows by view id. The avatar row opens the photo dialog, and four
 * rows each open their own settings screen. The cache row clears the cache and confirms with a
 * toast, and the logout row logs out through LoginOutUtil. Any other id falls through the switch
 * and does nothing.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.common.utils.CacheUtils;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.utils.LoginOutUtil;

class SetItemClickListener implements View.OnClickListener {

    final SetActivity activity;

    SetItemClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.view_dead_image:
                activity.showPhotoDialog();
                break;
            case R.id.view_reset_pet:
                intent = new Intent(activity.context, ResetPetnameActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.view_bind_phone:
                intent = new Intent(activity.context, ResetPhoneFirstActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.view_reset_pass:
                intent = new Intent(activity.context, ResetPassActivty.class);
                activity.startActivity(intent);
                break;
            case R.id.view_language:
                intent = new Intent(activity.context, LanguageActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.view_clear_cache:
                // The toast is shown only after clearAllCache returns on the clicking thread.
                CacheUtils.clearAllCache(activity.context);
                activity.showToastResource(R.string.clear_over);
                break;
            case R.id.view_out_login:
                LoginOutUtil loginOutUtil = new LoginOutUtil(activity.context);
                // The logout listener holds this click listener rather than the activity, and
                // reaches the activity through its field to finish it once logout succeeds.
                loginOutUtil.logout(new SetLogoutListener(this));
                break;
        }
    }
}
