/*
 * Fills the translator account screen from the reply. The parsed BindData's account value goes
 * into moneyText, and its account_msg goes into bindAccText. Failure and finish leave the screen
 * unchanged.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.BindData;
import com.galmera.diditranslate.utils.JsonUtils;

class TransAccountCallback implements ResponseHandler {

    final TransAccountActivity activity;

    TransAccountCallback(TransAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        BindData bindData = JsonUtils.fromJson(data.toString(), BindData.class);
        // moneyText is later read by the history click listener and passed on as the "money"
        // extra.
        activity.moneyText.setText(bindData.getAccount());
        activity.bindAccText.setText(bindData.getAccount_msg());
    }

    @Override
    public void onFailure(String message, String code) {

    }

    @Override
    public void onFinish() {

    }
}
