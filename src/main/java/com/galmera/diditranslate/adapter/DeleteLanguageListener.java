/*
 * Delete-button handler for one language pair row. It asks the adapter to remove the pair by its
 * two language ids and row position, unless the adapter is in mode 1.
 */
package com.galmera.diditranslate.adapter;

import android.view.View;

import com.galmera.diditranslate.model.TransLanguage;

class DeleteLanguageListener implements View.OnClickListener{
	
	final TransLanguageAdapter adapter;
	
	private final TransLanguage language;
	private final int position;
	
	DeleteLanguageListener(TransLanguageAdapter adapter, TransLanguage language, int position){
		this.adapter = adapter;
		this.language = language;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if(adapter.mode != 1)
            adapter.deleteLanguage(language.getFirst(), language.getTwo(), position);
	}
}
