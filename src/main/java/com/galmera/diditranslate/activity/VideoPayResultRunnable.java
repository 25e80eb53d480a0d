/*
 * Runs on the UI thread through VideoPayCallback and turns the payment result string into a toast
 * on VideoActivity.
 */
package com.galmera.diditranslate.activity;

import cn.beecloud.entity.BCPayResult;

import com.galmera.diditranslate.R;

/**
 * 提示支付结果并关闭页面
 *
 */
class VideoPayResultRunnable implements Runnable {

    /**
     * The activity is reached through owner.activity instead of being held here.
     */
    final VideoPayCallback owner;
    private final BCPayResult payResult;

    VideoPayResultRunnable(VideoPayCallback payCallback, BCPayResult payResult) {
        owner = payCallback;
        this.payResult = payResult;
    }

    /**
     * Only SUCCESS, CANCEL and FAIL are handled, and each shows its toast and then finishes. Any
     * other result string leaves the screen open.
     */
    @Override
    public void run() {
        String result = payResult.getResult();
        // The comparisons are exact and case-sensitive, so a lower-case "success", for example,
        // matches no branch and the screen stays open.
        if (result.equals("SUCCESS")) {
            owner.activity.showToastResource(R.string.pay_success);
            owner.activity.finish();
        } else if (result.equals("CANCEL")) {
            owner.activity.showToastResource(R.string.pay_cancel);
            owner.activity.finish();
        } else if (result.equals("FAIL")) {
            owner.activity.showToastResource(R.string.pay_fail);
            owner.activity.finish();
        }
    }
}
