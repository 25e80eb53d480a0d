/*
 * Response handler for the city list on PlaceChooseActivity. Parsed places fill the adapter, and a
 * failure toasts the server's message.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.PlaceChoose;
import com.galmera.diditranslate.utils.JsonUtils;

import java.util.List;

import org.json.JSONArray;

/**
 * Writes the parsed places into the adapter through setList.
 */
class PlaceChooseCityCallback implements ResponseHandler {

    /**
     * Package-private reference to the screen whose adapter and toasts this handler uses.
     */
    final PlaceChooseActivity activity;

    PlaceChooseCityCallback(PlaceChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The reply is cast to JSONArray, and each element becomes a PlaceChoose.
        List<PlaceChoose> places = JsonUtils.fromJsonArray((JSONArray) data, PlaceChoose.class);
        // A null or empty result leaves the adapter untouched.
        if (places != null && places.size() > 0) {
            activity.adapter.setList(places);
        }
    }

    @Override
    public void onFailure(String message, String code) {
        // Only the server's message is shown, and errCode is not read.
        activity.showToast(message);
    }

    /**
     * The no_more_data toast is shown whenever the request finishes.
     */
    @Override
    public void onFinish() {
        activity.showToastResource(R.string.no_more_data);
    }
}
