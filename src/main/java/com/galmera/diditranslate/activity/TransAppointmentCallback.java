/*
 * Handles one page of the appointment list for the pull-to-refresh ListView. currentPage is shared
 * with the refresh listener, which increments it before loading more. The failure path here undoes
 * that increment, so the next pull-up asks for the same page. Finish stops the spinner, relabels
 * the pull-up release text and shows the empty-state text when the adapter ends with no rows.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.TransApproOrder;
import com.galmera.diditranslate.utils.CommonUtils;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

class TransAppointmentCallback implements ResponseHandler {

    final TransAppointmentActivity activity;

    TransAppointmentCallback(TransAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.listView.onRefreshComplete();
        // The payload must be a JSONArray, because any other type fails the cast.
        final List<TransApproOrder> list = JsonUtils
                .fromJsonArray((JSONArray) data, TransApproOrder.class);
        // Page 1 replaces the list and later pages append. An empty later page changes nothing.
        if (!CommonUtils.isListEmpty(list)) {
            if (activity.currentPage == 1) {
                activity.orderAdapter.setList(list);
            } else {
                activity.orderAdapter.addList(list);
            }
        }
    }

    /**
     * An empty first page leaves no rows: the appointments shown before are gone.
     */
    @Override
    public void onEmpty() {
        if (activity.currentPage == 1) {
            activity.orderAdapter.clear();
        }
    }

    @Override
    public void onFailure(String message, String code) {
        activity.listView.onRefreshComplete();
        // For example, a failed pull-up from page 2 to page 3 sets currentPage back to 2.
        if (activity.currentPage != 1) {
            activity.currentPage--;
        }
    }

    @Override
    public void onFinish() {
        activity.listView.onRefreshComplete();
        // The release label is set on every finish, whether or not more pages exist.
        activity.listView.getLoadingLayoutProxy(false, true).setReleaseLabel(activity.getString(R.string.no_more_data));
        if (activity.orderAdapter.getCount() == 0) {
            activity.orderAdapter.clear();
            activity.noDataText.setVisibility(View.VISIBLE);
        }
    }
}
