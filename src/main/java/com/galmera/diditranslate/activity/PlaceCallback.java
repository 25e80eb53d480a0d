/*
 * Parses the place reply into a Place and loads its hot and normal lists into the activity's two
 * adapters. Failure and finish do nothing.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Place;
import com.galmera.diditranslate.utils.JsonUtils;

class PlaceCallback implements ResponseHandler {

    final PlaceActivity activity;

    PlaceCallback(PlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        Place place = JsonUtils.fromJson(data.toString(), Place.class);
        if (place != null) {
            // Each list is set only when it is non-null and non-empty, so an empty list in the
            // reply keeps whatever that adapter showed before.
            if (place.getHot() != null && place.getHot().size() > 0) {
                activity.hotAdapter.setList(place.getHot());
            }
            if (place.getNormal() != null && place.getNormal().size() > 0) {
                activity.allAdapter.setList(place.getNormal());
            }
        }
    }

    @Override
    public void onFailure(String message, String code) {

    }

    @Override
    public void onFinish() {

    }
}
