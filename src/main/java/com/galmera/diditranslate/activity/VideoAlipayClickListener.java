/*
 * Click listener for the payment popup of VideoActivity; text and type are fixed when the listener
 * is built, so each button carries its own payment details.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 支付弹出窗口支付按钮单击监听器
 *
 */
class VideoAlipayClickListener implements View.OnClickListener {

    final VideoActivity activity;
    private final String text;
    /**
     * type is passed through without being read here; payWithAlipay decides what it means.
     */
    private final int type;
    private final PopupWindow popup;

    VideoAlipayClickListener(VideoActivity activity, PopupWindow popup, String text, int type) {
        this.activity = activity;
        this.popup = popup;
        this.text = text;
        this.type = type;
    }

    /**
     * Closes the popup before starting the Alipay payment, passing on the text and type given at
     * construction.
     */
    @Override
    public void onClick(View v) {
        popup.dismiss();
        activity.payWithAlipay(text, type);
    }

}
