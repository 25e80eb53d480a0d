/*
 * Handles taps on the language screen: each of the two language slots opens the language picker
 * under its own request code, and the add button adds the chosen pair.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.R;

class LanguageClickListener implements View.OnClickListener {
	final LanguageActivity	activity;

	LanguageClickListener(LanguageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

			case R.id.view_trans_1:
				intent = new Intent(activity.context, ChooseLanguageActivity.class);
				activity.startActivityForResult(intent, 11);
				break;

			case R.id.view_trans_2:
				intent = new Intent(activity.context, ChooseLanguageActivity.class);
				activity.startActivityForResult(intent, 22);
				break;

			case R.id.t_add:
				// Both sides must be chosen; otherwise only a toast is shown and nothing is added.
				if (activity.fromLanguage == null || activity.toLanguage == null) {
					activity.showToastResource(R.string.please_choose_lang);
				} else {
					activity.addLanguage();
				}
				break;

			default:
				break;
		}
	}

}
