/*
 * Keeps AppoimentActivity.sexType in step with the gender radio group.
 */
package com.galmera.diditranslate.activity;

import android.widget.RadioGroup;

import com.galmera.diditranslate.R;

class GenderChoiceListener implements RadioGroup.OnCheckedChangeListener {
	final AppoimentActivity activity;
	
	GenderChoiceListener(AppoimentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The translater's sex: male 1, female 2, no preference 3.
		if (checkedId == R.id.male) {
			activity.sexType = 1;
		} else if (checkedId == R.id.female) {
			activity.sexType = 2;
		} else {
			// Any other id falls to 3, including -1 when the group is cleared.
			activity.sexType = 3;
		}
	}
}
