/*
 * Handles every tappable control on the CompleteInfoActivity form and writes the choices straight
 * into that activity's fields. The sex buttons toggle each other's styling, the language rows
 * launch ChooseLanguageActivity for a result, and the upload button validates the form before
 * calling submitInfo.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.R;

class CompleteInfoClickListener implements View.OnClickListener {
	final CompleteInfoActivity activity;
	
	CompleteInfoClickListener(CompleteInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The two sex buttons mirror each other: the chosen one gets the dark rounded
			// background and white text, and the other goes back to transparent with dark text.
			// The t_male view stores "1" and the t_female view stores "2".
			case R.id.t_male:
				activity.sex = "1";
				activity.maleText.setBackgroundResource(R.drawable.rec_ourblack_5dp);
				activity.maleText.setTextColor(activity.getResources().getColor(R.color.white));
				activity.femaleText.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
				activity.femaleText.setTextColor(activity.getResources().getColor(R.color.our_black));
				break;
			case R.id.t_female:
				activity.sex = "2";
				activity.femaleText.setBackgroundResource(R.drawable.rec_ourblack_5dp);
				activity.femaleText.setTextColor(activity.getResources().getColor(R.color.white));
				activity.maleText.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
				activity.maleText.setTextColor(activity.getResources().getColor(R.color.our_black));
				break;
			case R.id.view_quali:
				activity.showEducationDialog();
				break;
			case R.id.view_trans_1:
				// Each language slot launches with its own request code, 11 or 22. The returned
				// result can only be told apart by that requestCode.
				Intent intent1 = new Intent(activity.context, ChooseLanguageActivity.class);
				activity.startActivityForResult(intent1, 11);
				break;
			case R.id.view_trans_2:
				Intent intent2 = new Intent(activity.context, ChooseLanguageActivity.class);
				activity.startActivityForResult(intent2, 22);
				break;
			case R.id.view_photo_upload:
				activity.showPhotoDialog();
				break;
			case R.id.t_upload:
				// Checks run in a fixed order: name, qualification, both languages, ID number,
				// photo. The first empty one shows its toast and stops. Because the test is
				// equals(""), input made only of spaces still passes.
				String trueName = activity.nameEdit.getText().toString();
				if (trueName.equals("")) {
					activity.showToastResource(R.string.input_your_name);
				} else if (activity.qualificationText.getText().toString().equals("")) {
					activity.showToastResource(R.string.input_your_quali);
				} else if (activity.language1 == null || activity.language2 == null) {
					activity.showToastResource(R.string.please_choose_lang);
				} else {
					String idNum = activity.idNumEdit.getText().toString();
					if (idNum.equals("")) {
						activity.showToastResource(R.string.input_your_id_num);
					} else if (activity.photo == null) {
						activity.showToastResource(R.string.input_your_id_photo);
					} else {
						activity.submitInfo(trueName, idNum);
					}
				}
				break;
		}
	}
}
