/*
 * Payment popup click listener of VideoActivity for WeChat, built like VideoAlipayClickListener
 * with a fixed text and type for each button.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 支付弹出窗口按钮单击监听器
 *
 */
class VideoWeixinClickListener implements View.OnClickListener {

    final VideoActivity activity;
    private final String text;
    /**
     * type is never interpreted here; only payWithWeixin gives it a meaning.
     */
    private final int type;
    private final PopupWindow popup;

    VideoWeixinClickListener(VideoActivity activity, PopupWindow popup, String text, int type) {
        this.activity = activity;
        this.popup = popup;
        this.text = text;
        this.type = type;
    }

    /**
     * Dismisses this popup, then starts the WeChat payment with the same text and type it was built
     * with.
     */
    @Override
    public void onClick(View v) {
        popup.dismiss();
        activity.payWithWeixin(text, type);
    }

}
