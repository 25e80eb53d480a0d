/*
 * Click listener on VideoActivity's payment popup that ends the screen; unlike the Alipay and
 * WeChat listeners, it starts no payment and carries no text or type.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.galmera.diditranslate.R;

/**
 * 支付弹出窗口关闭按钮单击监听器
 *
 */
class VideoPaypalClickListener implements View.OnClickListener {

    final VideoActivity activity;
    private final PopupWindow popup;

    VideoPaypalClickListener(VideoActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    /**
     * Closing the payment popup closes the whole screen after a toast, rather than returning to
     * the call.
     */
    @Override
    public void onClick(View v) {
        popup.dismiss();
        // The toast is shown before finish and outlives the closing activity.
        activity.showToastResource(R.string.not_app);
        activity.finish();
    }

}
