/*
 * Opens the place picker screen for a result with request code 3, which
 * ForgetPassPlaceClickListener also uses.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

class CustomerRegisterPlaceClickListener implements View.OnClickListener {
	final CustomerRegisterActivty activity;

	CustomerRegisterPlaceClickListener(CustomerRegisterActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, PlaceActivity.class);
		activity.startActivityForResult(intent, 3);
	}
}
