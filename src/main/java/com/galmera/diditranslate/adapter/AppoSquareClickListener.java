/*
 * Click handler bound to one square entry; it asks the adapter to accept that entry's order,
 * passing its order number.
 */
package com.galmera.diditranslate.adapter;

import android.view.View;

import com.galmera.diditranslate.model.AppoAquare;

class AppoSquareClickListener implements View.OnClickListener{
	
	final AppoSquareAdapter adapter;
	
	private final AppoAquare square;
	
	AppoSquareClickListener(AppoSquareAdapter adapter, AppoAquare square){
		this.adapter = adapter;
		this.square = square;
	}

	@Override
	public void onClick(View v) {
		adapter.interAgreeOrder(square.getOrder_number());
	}
}
