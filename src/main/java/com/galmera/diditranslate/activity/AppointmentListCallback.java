/*
 * Handles each page of the appointment square request for TransAppointmentActivity, reading and
 * writing its currentPage, squareAdapter, listView and noDataText. A later page that fails moves
 * currentPage back one. onFinish hides the refresh label and shows the no-data text when nothing
 * is listed.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.AppoAquare;
import com.galmera.diditranslate.utils.CommonUtils;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

/**
 * Loads the pages of the appointment square.
 */
class AppointmentListCallback implements ResponseHandler {

    final TransAppointmentActivity activity;

    AppointmentListCallback(TransAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.listView.onRefreshComplete();
        // isListEmpty catches a null or empty parse result, which leaves the rows as they were.
        final List<AppoAquare> list = JsonUtils
                .fromJsonArray((JSONArray) data, AppoAquare.class);
        // Page 1 replaces the list and later pages append.
        if (!CommonUtils.isListEmpty(list)) {
            if (activity.currentPage == 1) {
                activity.squareAdapter.setList(list);
            } else {
                activity.squareAdapter.addList(list);
            }
        }
    }

    /**
     * An empty first page leaves no rows: the appointments shown before are gone.
     */
    @Override
    public void onEmpty() {
        if (activity.currentPage == 1) {
            activity.squareAdapter.clear();
        }
    }

    @Override
    public void onFailure(String message, String code) {
        activity.listView.onRefreshComplete();
        if (activity.currentPage != 1) {
            // This keeps currentPage at the last page that loaded, so a failed page 3 leaves it at
            // 2; page 1 is never decremented.
            activity.currentPage--;
        }
    }

    @Override
    public void onFinish() {
        activity.listView.onRefreshComplete();
        // The (false, true) arguments select the end labels, so from now on a pull-up past the
        // threshold shows no_more_data.
        activity.listView.getLoadingLayoutProxy(false, true).setReleaseLabel(activity.getString(R.string.no_more_data));
        // Checked after the page has been applied, so the no-data text appears only when the list
        // ends with zero rows. It is not hidden here when rows exist.
        if (activity.squareAdapter.getCount() == 0) {
            activity.squareAdapter.clear();
            activity.noDataText.setVisibility(View.VISIBLE);
        }
    }
}
