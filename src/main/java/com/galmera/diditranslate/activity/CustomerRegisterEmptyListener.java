/*
 * Click listener whose onClick does nothing, so any click it receives has no effect.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

class  CustomerRegisterEmptyListener implements View.OnClickListener {
	final CustomerRegisterActivty activity;

	CustomerRegisterEmptyListener(CustomerRegisterActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
	}
}
