/*
 * Click listener of UserChooseActivity, where two views for each role lead to the same
 * registration screen.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * Opens the registration of the chosen role, or goes back to login.
 */
class UserChooseClickListener implements View.OnClickListener {
	final UserChooseActivity	activity;

	UserChooseClickListener(UserChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// The icon and text ids of each role fall through to one startActivity; the chooser
			// stays open underneath, and RegisterCallback finishes it after a translater
			// registers.
			case R.id.i_find_translater:
			case R.id.t_find:
				activity.startActivity(new Intent(activity.context, CustomerRegisterActivty.class));
				break;

			case R.id.i_translater:
			case R.id.t_translater:
				activity.startActivity(new Intent(activity.context, TranslaterRegistActivity.class));
				break;

			case R.id.login:
				activity.finish();
				break;

			default:
				break;
		}
	}

}
