/*
 * Shows the password clear button only while the password field holds text; it reads passEdit
 * directly, so it gives the same answer whichever field it is attached to.
 */
package com.galmera.diditranslate.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginTextWatcher implements TextWatcher {
	final LoginActivity	activity;

	LoginTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (activity.passEdit.getText().toString().equals("")) {
			activity.clearView.setVisibility(View.GONE);
		} else {
			activity.clearView.setVisibility(View.VISIBLE);
		}
	}

}
