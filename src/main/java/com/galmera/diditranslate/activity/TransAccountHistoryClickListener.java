/*
 * Opens the account history screen and passes the text currently shown in moneyText as the string
 * extra "money". The history screen therefore gets whatever that view holds, even before any reply
 * has filled it.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

class TransAccountHistoryClickListener implements View.OnClickListener {

    final TransAccountActivity activity;

    TransAccountHistoryClickListener(TransAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, AccountHistoryActivity.class);
        intent.putExtra("money", activity.moneyText.getText().toString());
        activity.startActivity(intent);
    }
}
