/*
 * Switches the appointment screen between its two tabs: orderPage 1 shows orderAdapter and
 * orderPage 2 shows squareAdapter. A tap on the tab already active does nothing. Otherwise the
 * empty-state text is hidden, the list is pointed at that tab's adapter, the tab colours swap, and
 * that tab's data is refreshed.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;

class TransAppointmentTabClickListener implements View.OnClickListener {

    final TransAppointmentActivity activity;

    TransAppointmentTabClickListener(TransAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t_appointment:
                if (activity.orderPage != 1) {
                    activity.orderPage = 1;
                    // The empty text is hidden before the adapter switch, so the new tab's load
                    // decides again whether to show it.
                    activity.noDataText.setVisibility(View.GONE);
                    activity.listView.setAdapter(activity.orderAdapter);
                    activity.appointmentTab.setTextColor(activity.getResources().getColor(
                            R.color.our_orange));
                    activity.squareTab.setTextColor(activity.getResources().getColor(
                            R.color.order_text_gray));
                    activity.refreshOrders(true);
                }
                break;
            case R.id.t_appo_square:
                if (activity.orderPage != 2) {
                    activity.orderPage = 2;
                    activity.noDataText.setVisibility(View.GONE);
                    activity.listView.setAdapter(activity.squareAdapter);
                    activity.appointmentTab.setTextColor(activity.getResources().getColor(
                        R.color.order_text_gray));
                    activity.squareTab.setTextColor(activity.getResources().getColor(
                            R.color.our_orange));
                    activity.refreshSquare(true);
                }
                break;
        }
    }
}
