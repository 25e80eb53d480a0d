/*
 * Opens the screen tied to a tapped menu entry and then hides the menu.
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
class UserMainMenuClickListener implements AdapterView.OnItemClickListener {

    final UserMainActivity activity;

    UserMainMenuClickListener(UserMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        // The item at the tapped position is cast to Menu, so the adapter must hold Menu objects;
        // getActivity gives the class the Intent starts.
        Menu menu = (Menu) activity.menuAdapter.getItem(pos);
        Intent intent = new Intent(activity.context, menu.getActivity());
        activity.startActivity(intent);
        activity.hideMenu();
    }
}
