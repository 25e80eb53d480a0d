/*
 * Handles the end of the menu panel's hide animation by setting the panel to GONE and making it
 * clickable again; start and repeat events do nothing.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 菜单面板隐藏动画监听器
 *
 */
class HideViewAnimationListener implements Animation.AnimationListener {

    final UserMainActivity activity;

    HideViewAnimationListener(UserMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also frees the panel's space in the layout.
        activity.menuPanel.setVisibility(View.GONE);
        activity.menuPanel.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
