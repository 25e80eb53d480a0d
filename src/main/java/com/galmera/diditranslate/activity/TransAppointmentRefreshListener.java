/*
 * Connects pull gestures to the activity's loaders for the active tab. Pulling down calls
 * refreshOrders or refreshSquare. Pulling up advances currentPage and then calls loadOrders or
 * loadSquare.
 */
package com.galmera.diditranslate.activity;

import android.widget.ListView;

import com.galmera.common.pull.PullToRefreshBase;

class TransAppointmentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final TransAppointmentActivity activity;

    TransAppointmentRefreshListener(TransAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (activity.orderPage == 1) {
            activity.refreshOrders(false);
        } else {
            activity.refreshSquare(false);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is incremented before the load so that the request asks for the next page, and
        // the callback's failure path decrements it again.
        activity.currentPage += 1;
        if (activity.orderPage == 1) {
            activity.loadOrders(false);
        } else {
            activity.loadSquare(false);
        }
    }
}
