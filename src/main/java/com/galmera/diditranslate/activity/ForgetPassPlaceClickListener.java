/*
 * Opens the place picker for a result with request code 3, the same code the registration screen
 * uses.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

class  ForgetPassPlaceClickListener implements View.OnClickListener {
	final ForgetPassActivity activity;

	ForgetPassPlaceClickListener(ForgetPassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, PlaceActivity.class);
		activity.startActivityForResult(intent, 3);
	}
}
