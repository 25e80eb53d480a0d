/*
 * Returns the tapped language from the chooser list to the calling screen and then closes the
 * chooser.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.Language;

class LanguageItemClickListener implements AdapterView.OnItemClickListener {

	final ChooseLanguageActivity activity;
	
	LanguageItemClickListener(ChooseLanguageActivity chooseLanguageActivity) {
		this.activity = chooseLanguageActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes the activity's languageAdapter, so the cast holds only if that
		// adapter supplies Language items.
		Language lan = (Language) activity.languageAdapter.getItem(position);

		Intent result = new Intent();
		// Callers must read key "lan". Result code 77 marks a choice, while leaving by back
		// returns no such result.
		result.putExtra("lan", lan);
		activity.setResult(77, result);
		activity.finish();
	}

}
