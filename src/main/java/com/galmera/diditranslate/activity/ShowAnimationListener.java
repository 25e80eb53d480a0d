/*
 * Animation listener of TransMainActivity that acts only when the animation ends; the start and
 * repeat callbacks are left empty.
 */
package com.galmera.diditranslate.activity;

import android.view.animation.Animation;

/**
 * 菜单显示动画监听器，动画结束后恢复菜单按钮可点击
 *
 */
class ShowAnimationListener implements Animation.AnimationListener {

    final TransMainActivity activity;

    ShowAnimationListener(TransMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Until this runs, menuButton does not accept clicks.
        activity.menuButton.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
