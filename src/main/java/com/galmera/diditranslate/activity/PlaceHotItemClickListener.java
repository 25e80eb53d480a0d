/*
 * Handles a tap in PlaceActivity's list of popular places: the tapped row is read from hotAdapter
 * and handed back to the caller as the activity result, which ends the picker.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.CountryCode;

/**
 * Returns the chosen country code to the caller.
 */
class PlaceHotItemClickListener implements AdapterView.OnItemClickListener {
	final PlaceActivity	activity;

	PlaceHotItemClickListener(PlaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes hotAdapter directly, so its rows must be CountryCode objects or the
		// cast fails.
		CountryCode code = (CountryCode) activity.hotAdapter.getItem(position);
		Intent intent = new Intent();
		intent.putExtra("place", code);
		// The code goes back under "place" with result code 1000, and the screen closes.
		activity.setResult(1000, intent);
		activity.finish();
	}
}
