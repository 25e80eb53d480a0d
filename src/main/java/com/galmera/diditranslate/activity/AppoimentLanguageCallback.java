/*
 * Response handler for the language list request on AppoimentActivity, writing directly into the
 * activity's package-private fields and views. A success takes the first two languages as
 * defaults, a failure toasts the server's message, and an empty reply toasts no_more_data.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.utils.JsonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONArray;

/**
 * Fills the appointment's default source and target languages from the server list.
 */
class AppoimentLanguageCallback implements ResponseHandler {

	final AppoimentActivity activity;
	
	AppoimentLanguageCallback(AppoimentActivity appoimentActivity) {
		this.activity = appoimentActivity;
	}

	@Override
	public void onSuccess(Object json) {
		List<Language> lans = JsonUtils.fromJsonArray((JSONArray) json, Language.class);
		// At least two entries are needed. With exactly one, neither side is set, and entries
		// after the second are ignored.
		if(lans != null && lans.size() > 1){
			// Index 0 becomes the source language and index 1 the target. Each sets the field,
			// label and flag image together.
			activity.fromLanguage = lans.get(0);
			activity.fromLanguageText.setText(activity.fromLanguage.getLname());
			// ImageLoader fills the flag image on its own schedule, while the label text is set at
			// once.
			ImageLoader.getInstance().displayImage(activity.fromLanguage.getImg(), activity.fromAvatar);
			
			activity.toLanguage = lans.get(1);
			activity.toLanguageText.setText(activity.toLanguage.getLname());
			ImageLoader.getInstance().displayImage(activity.toLanguage.getImg(), activity.toAvatar);
			
		}
	}

	@Override
	public void onFailure(String msg, String errCode) {
		// The server's message is shown as it is, errCode is not read, and any languages chosen
		// earlier stay.
		activity.showToast(msg);
	}

	@Override
	public void onEmpty() {
		// This path leaves any languages set earlier untouched.
		activity.showToastResource(R.string.no_more_data);
	}

}
