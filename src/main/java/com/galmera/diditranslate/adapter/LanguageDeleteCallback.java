/*
 * Applies a confirmed language-pair deletion locally. It removes the row at the position captured
 * when its button was bound, refreshes the list and calls LanguageActivity's loadInterMessage;
 * failures are ignored.
 */
package com.galmera.diditranslate.adapter;

import com.galmera.diditranslate.activity.LanguageActivity;
import com.galmera.diditranslate.http.ResponseHandler;

class LanguageDeleteCallback implements ResponseHandler{
	
	final TransLanguageAdapter adapter;
	
	private final int position;
	
	LanguageDeleteCallback(TransLanguageAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onStart() {	
	}

	@Override
	public void onSuccess(Object result) {
		adapter.list.remove(position);
		adapter.notifyDataSetChanged();
		((LanguageActivity)adapter.context).loadInterMessage();
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {	
	}
}
