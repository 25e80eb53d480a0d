/*
 * Handles the server reply to the CompleteInfoActivity upload. On success it copies
 * CompleteInfoActivity's static uid and token into TransTestActivity's statics before starting it
 * with the two chosen language ids, then finishes. onEmpty does nothing and a failure shows the
 * server message.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;

class CompleteInfoUploadCallback implements ResponseHandler {
	final CompleteInfoActivity activity;
	
	CompleteInfoUploadCallback(CompleteInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Object object) {
		activity.showToastResource(R.string.upload_success);
		TransTestActivity.userId = CompleteInfoActivity.uid;
		TransTestActivity.userToken = CompleteInfoActivity.token;
		Intent intent = new Intent(activity.context, TransTestActivity.class);
		// The language ids travel as "left" and "right"; language1 and language2 were checked
		// non-null before submitInfo ran.
		intent.putExtra("left", activity.language1.getId());
		intent.putExtra("right", activity.language2.getId());
		activity.startActivity(intent);
		activity.finish();
	}
	
	@Override
	public void onEmpty() {
	
	}
	
	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}
}
