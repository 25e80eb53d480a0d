/*
 * Closes the settings screen after a successful logout, reaching SetActivity through the click
 * listener that created this object.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.utils.LoginOutUtil;

class SetLogoutListener implements LoginOutUtil.LogoutListener {

    final SetItemClickListener parent;

    SetLogoutListener(SetItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLogoutSuccess() {
        parent.activity.finish();
    }
}
