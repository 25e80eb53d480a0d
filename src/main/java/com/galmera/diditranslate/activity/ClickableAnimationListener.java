/*
 * Animation callback for the menu button: when the animation ends it makes the button clickable
 * again, and it ignores the start and repeat events.
 */
package com.galmera.diditranslate.activity;

import android.view.animation.Animation;

/**
 * 菜单按钮动画监听器，动画结束后恢复可点击
 *
 */
class ClickableAnimationListener implements Animation.AnimationListener {

    final UserMainActivity activity;

    ClickableAnimationListener(UserMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.menuButton.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
