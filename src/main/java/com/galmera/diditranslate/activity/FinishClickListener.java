/*
 * Click handler that closes the BaseActivity it was built with.
 */
package com.galmera.diditranslate.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final BaseActivity activity;
	
	FinishClickListener(BaseActivity baseActivity) {
		this.activity = baseActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
