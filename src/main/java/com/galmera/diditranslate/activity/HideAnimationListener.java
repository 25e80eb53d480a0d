/*
 * Listener for the menu's hide animation on TransMainActivity; the menu layout leaves the screen
 * only once the animation ends.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 菜单隐藏动画监听器
 *
 */
class HideAnimationListener implements Animation.AnimationListener {

    final TransMainActivity activity;

    HideAnimationListener(TransMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE is set only at the end, so the menu stays visible while it animates out.
        activity.menuLayout.setVisibility(View.GONE);
        activity.menuLayout.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
