/*
 * Stores the chosen sex as a string on UserMainActivity, then reloads the interpreter data on
 * every change.
 */
package com.galmera.diditranslate.activity;

import android.widget.RadioGroup;

import com.galmera.diditranslate.R;

/**
 * The interpreter's sex to look for: "1" male, "2" female, "3" any. The online count is reloaded.
 */
class GenderRadioListener implements RadioGroup.OnCheckedChangeListener {

	final UserMainActivity activity;

	GenderRadioListener(UserMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.male:
				activity.sex = "1";
				break;
			case R.id.female:
				activity.sex = "2";
				break;
			default:
				activity.sex = "3";
				break;
		}
		// sex is assigned first, so it already holds the new choice when loadInterpreters runs.
		activity.loadInterpreters();
	}
}
