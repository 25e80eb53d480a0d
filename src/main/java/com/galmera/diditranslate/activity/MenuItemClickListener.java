/*
 * Opens the screen that a menu entry names, then hides the menu on TransMainActivity.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.Menu;

/**
 * 菜单项单击监听器
 *
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final TransMainActivity activity;

    MenuItemClickListener(TransMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        // pos is used directly as the adapter index, and the cast expects Menu items.
        Menu menu = (Menu) activity.menuAdapter.getItem(pos);
        Intent intent = new Intent(activity.context, menu.getActivity());
        activity.startActivity(intent);
        // The menu is hidden after startActivity, so it is closed when the user comes back.
        activity.hideMenu();
    }
}
