/*
 * Parses the reply as a JSON object and, when it has a userimg key, loads that image into the
 * avatar view through Universal Image Loader.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.http.ResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

class EvaluateUserImageCallback implements ResponseHandler {
	final EvaluateActivity activity;

	EvaluateUserImageCallback(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		JSONObject object;
		try {
			object = new JSONObject(result.toString());
			if (object.has("userimg")) {
				ImageLoader.getInstance().displayImage(object.getString("userimg"), activity.avatar);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String message, String code) {
	}

	@Override
	public void onFinish() {
	}
}
