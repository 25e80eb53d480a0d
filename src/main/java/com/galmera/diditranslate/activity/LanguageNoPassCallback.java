/*
 * After the server confirms the request, drops the not-passed language pairs locally: it empties
 * their adapter, clears the cached translater's not-passed array and hides that section.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;

class LanguageNoPassCallback implements ResponseHandler {
	final LanguageActivity	activity;

	LanguageNoPassCallback(LanguageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		activity.notPassAdapter.clear();
		// Needs a cached translater; getTranslater() must not be null here.
		MyApplication.getTranslater().setNo_pass_arr(null);
		activity.findViewById(R.id.view_not_exa).setVisibility(View.GONE);
	}

	@Override
	public void onFailure(String message, String code) {

	}

	@Override
	public void onFinish() {

	}

}
