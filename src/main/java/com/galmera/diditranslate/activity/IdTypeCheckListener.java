/*
 * Maps the checked radio button to CompleteInfoActivity's idCardType. The idcard button gives "1"
 * and any other checked id gives "2".
 */
package com.galmera.diditranslate.activity;

import android.widget.RadioGroup;

import com.galmera.diditranslate.R;

class IdTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
	final CompleteInfoActivity activity;
	
	IdTypeCheckListener(CompleteInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.idcard) {
			activity.idCardType = "1";
		} else {
			activity.idCardType = "2";
		}
	}
}
