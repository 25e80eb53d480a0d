/*
 * One click listener shared by several views on TransMainActivity. The clicked view's id picks the
 * action, and an id not listed does nothing.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

/**
 * 主页点击监听器
 *
 */
class MainMenuClickListener implements View.OnClickListener {

    final TransMainActivity activity;

    MainMenuClickListener(TransMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.menu:
            activity.showMenu();
            break;
        case R.id.view_menu:
            activity.hideMenu();
            break;
        case R.id.view_clear:
            // Empties the message rows shown through the adapter.
            activity.messAdapter.clear();
            break;
        case R.id.i_status:
            activity.checkOrderStatus();
            break;
        }
    }
}
