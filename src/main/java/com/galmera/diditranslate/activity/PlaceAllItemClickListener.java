/*
 * Item click handler on PlaceActivity's full list that returns the tapped CountryCode and closes
 * the screen.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.CountryCode;

/**
 * Handles taps on the full list; the picked CountryCode goes back to the caller under the extra
 * key "place".
 */
class PlaceAllItemClickListener implements AdapterView.OnItemClickListener {

    final PlaceActivity activity;

    PlaceAllItemClickListener(PlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes allAdapter directly, and the cast expects CountryCode items.
        CountryCode item = (CountryCode) activity.allAdapter.getItem(position);
        Intent intent = new Intent();
        // CountryCode has to be Parcelable or Serializable for this putExtra call to compile.
        intent.putExtra("place", item);
        // The caller has to check result code 1000 before reading "place".
        activity.setResult(1000, intent);
        activity.finish();
    }
}
