/*
 * Keeps AppoimentActivity.commType in step with the call-type radio group.
 */
package com.galmera.diditranslate.activity;

import android.widget.RadioGroup;

import com.galmera.diditranslate.R;

class CallTypeListener implements RadioGroup.OnCheckedChangeListener {
	final AppoimentActivity activity;
	
	CallTypeListener(AppoimentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The video button gives 1, as comm_type "1" is video everywhere; voice gives 2.
		if (checkedId == R.id.r_video) {
			activity.commType = 1;
		} else {
			// Any checked id other than r_video gives 2, including -1 when the group is cleared.
			activity.commType = 2;
		}
	}
}
