/*
 * Test-button handler for one language pair row: it opens TransTestActivity with the pair's two
 * language ids as the "left" and "right" extras.
 */
package com.galmera.diditranslate.adapter;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.activity.LanguageActivity;
import com.galmera.diditranslate.activity.TransTestActivity;
import com.galmera.diditranslate.model.TransLanguage;

class TestLanguageListener implements View.OnClickListener{
	
	final TransLanguageAdapter adapter;
	
	private final TransLanguage language;
	
	TestLanguageListener(TransLanguageAdapter adapter, TransLanguage language){
		this.adapter = adapter;
		this.language = language;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, TransTestActivity.class);
        intent.putExtra("left", language.getFirst());
        intent.putExtra("right", language.getTwo());
        ((LanguageActivity) adapter.context).startActivityForResult(intent, 0);
	}
}
