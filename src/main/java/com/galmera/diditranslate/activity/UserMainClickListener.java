/*
 * Click listener shared by several views of UserMainActivity, told apart by id. It only calls the
 * activity's own methods or starts ChooseLanguageActivity, so all state lives in the activity.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * Handles the menu button, the menu panel, the two language pickers and the request button.
 */
class UserMainClickListener implements View.OnClickListener {
	final UserMainActivity	activity;

	UserMainClickListener(UserMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

			case R.id.menu:
				// The menu is opened from the menu button and closed from view_menu, so both views
				// must use this listener.
				activity.showMenu();
				break;

			case R.id.view_menu:
				activity.hideMenu();
				break;

			case R.id.view_trans_1:
				intent = new Intent(activity.context, ChooseLanguageActivity.class);
				// Request codes 11 and 22 let the result handler tell which picker answered.
				activity.startActivityForResult(intent, 11);
				break;

			case R.id.view_trans_2:
				intent = new Intent(activity.context, ChooseLanguageActivity.class);
				activity.startActivityForResult(intent, 22);
				break;

			case R.id.click_trans:
				// Both sides of the pair must be chosen before asking for an interpreter.
				if (activity.fromLanguage == null || activity.toLanguage == null) {
					activity.showToastResource(R.string.please_choose_lang);
				} else {
					// This check matches the slide bar in TransSeekBarListener, so both ways of
					// asking need fromLanguage and toLanguage set.
					activity.appointInterpreter();
				}
				break;

			default:
				break;
		}
	}

}
