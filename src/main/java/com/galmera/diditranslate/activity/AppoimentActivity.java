/*
 * Collects an appointment request and posts it to appapi/makeagreeorder. The request holds the
 * date and time, the source and target languages, the country, province and city, an address,
 * notes, a call type and a gender. Languages and places come back from other screens through
 * onActivityResult, which keeps the two languages distinct and clears lower place levels when a
 * higher one changes. The date picker leads into showTimePicker, which passes the chosen date on
 * to AppoimentTimeListener. showPayPopup takes a JSON reply string and, when it holds an order
 * number, shows a full-screen popup for it.
 */
package com.galmera.diditranslate.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.HttpUtil;
import com.galmera.diditranslate.model.Language;
import com.galmera.diditranslate.model.PlaceChoose;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class AppoimentActivity extends BaseActivity {

	TextView dateText;
	TextView fromLanguageText;
	TextView toLanguageText;
	EditText addressEdit;
	CircularImage fromAvatar;
	CircularImage toAvatar;
	Language fromLanguage;
	Language toLanguage;
	PlaceChoose countryPlace;
	PlaceChoose provincePlace;
	PlaceChoose cityPlace;
	/**
	 * commType and sexType both start at 1, are driven by the two radio group listeners, and are
	 * sent as strings.
	 */
	int commType = 1;
	int sexType = 1;
	String agreeTime = "";

	private TextView countryText;
	private TextView provinceText;
	private TextView cityText;
	private EditText notesEdit;
	private RadioGroup.OnCheckedChangeListener typeCheckListener = new CallTypeListener(this);
	private RadioGroup.OnCheckedChangeListener sexCheckListener = new GenderChoiceListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appoiment);
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.appo_translater);
		dateText = (TextView) findViewById(R.id.t_date);
		countryText = (TextView) findViewById(R.id.t_country);
		provinceText = (TextView) findViewById(R.id.t_province);
		cityText = (TextView) findViewById(R.id.t_city);
		fromLanguageText = (TextView) findViewById(R.id.t_trans_1);
		toLanguageText = (TextView) findViewById(R.id.t_trans_2);
		addressEdit = (EditText) findViewById(R.id.e_address);
		notesEdit = (EditText) findViewById(R.id.e_notes);
		fromAvatar = (CircularImage) findViewById(R.id.i_trans_1);
		toAvatar = (CircularImage) findViewById(R.id.i_trans_2);
		findViewById(R.id.view_date).setOnClickListener(clickListener);
		findViewById(R.id.view_trans1).setOnClickListener(clickListener);
		findViewById(R.id.view_trans2).setOnClickListener(clickListener);
		findViewById(R.id.view_city).setOnClickListener(clickListener);
		findViewById(R.id.view_country).setOnClickListener(clickListener);
		findViewById(R.id.view_province).setOnClickListener(clickListener);
		findViewById(R.id.t_start).setOnClickListener(clickListener);
		((RadioGroup) findViewById(R.id.view_type_check))
				.setOnCheckedChangeListener(typeCheckListener);
		((RadioGroup) findViewById(R.id.view_sex_check))
				.setOnCheckedChangeListener(sexCheckListener);
		loadLanguages();
	}

	private void loadLanguages() {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("p", "1");
		// Asks for page 1 with a limit of 2, so at most two languages come back to
		// AppoimentLanguageCallback.
		params.put("limit", "2");
		httpUtil.request(true, R.string.loading, "appapi/language", params,
				new AppoimentLanguageCallback(this));
	}

	/**
	 * This field is declared below initViews but is initialised during construction, before
	 * onCreate runs, so initViews never attaches a null listener.
	 */
	private View.OnClickListener clickListener = new AppointmentClickListener(this);

	final void showDatePicker() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the picker
		// opens on today.
		int day = calendar.get(Calendar.DATE);
		DatePickerDialog datePickerDialog = new DatePickerDialog(
				AppoimentActivity.this, new AppoimentDateListener(this), year, month, day);
		datePickerDialog.show();
	}

	void showTimePicker(String date) {
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		TimePickerDialog timePickerDialog = new TimePickerDialog(
				AppoimentActivity.this, new AppoimentTimeListener(this, date), hour, minute, true);
		timePickerDialog.show();
	}

	/**
	 * Reads fromLanguage, toLanguage and all three places directly, so every one of them must
	 * already be chosen when this is called.
	 */
	final void submitOrder(String address) {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("uid", MyApplication.getUid());
		params.put("token", MyApplication.getToken());
		// Appends seconds, so an agreeTime ending in 14:30 is sent ending in 14:30:00, and an
		// empty agreeTime sends just ":00".
		params.put("agree_time", agreeTime + ":00");
		params.put("from_language", fromLanguage.getId());
		params.put("des_language", toLanguage.getId());
		params.put("comm_type", commType + "");
		params.put("sex", sexType + "");
		params.put("city_id", cityPlace.getId());
		// Names are joined with commas, so country A, province B and city C give "A,B,C"; only the
		// city is also sent by id.
		params.put("region", countryPlace.getName() + "," + provincePlace.getName()
				+ "," + cityPlace.getName());
		params.put("address", address);
		params.put("notes", notesEdit.getText().toString());
		httpUtil.request(true, R.string.loading, "appapi/makeagreeorder", params,
				new AppoimentSubmitCallback(this));
	}

	final void showPayPopup(String data) {
		// Stays empty when the reply is not valid JSON or has no order_number, and in that case no
		// popup is shown.
		String orderNumber = "";

		try {
			JSONObject jsonObject = new JSONObject(data);
			if (jsonObject.has("order_number")) {
				orderNumber = jsonObject.getString("order_number");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (!orderNumber.equals("")) {
			View popup = LayoutInflater.from(context).inflate(R.layout.popup_not_pay,
					null);
			// Full-screen and focusable (last argument true), so the popup takes focus over the
			// whole screen.
			final PopupWindow popupWindow = new PopupWindow(popup,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, true);
			popup.findViewById(R.id.t_gopay).setOnClickListener(
					new AppoimentOrderCloseClickListener(this, popupWindow, orderNumber));
			popupWindow.showAtLocation(popup, Gravity.CENTER, 0, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for requests 11 and 22 carry a Language in the "lan" extra with result code 77;
		// 11 fills the source slot and 22 fills the target slot.
		if (requestCode == 11 && resultCode == 77 && data != null) {
			Language language = (Language) data.getSerializableExtra("lan");
			// A language whose id equals the other side's is refused with a toast, and the
			// previous choice is kept.
			if (toLanguage != null && toLanguage.getId().equals(language.getId())) {
				showToastResource(R.string.please_choose_diff_lang);
			} else {
				fromLanguage = language;
				fromLanguageText.setText(fromLanguage.getLname());
				ImageLoader.getInstance().displayImage(fromLanguage.getImg(), fromAvatar);
			}
		} else if (requestCode == 22 && resultCode == 77 && data != null) {
			Language language = (Language) data.getSerializableExtra("lan");
			if (fromLanguage != null && fromLanguage.getId().equals(language.getId())) {
				showToastResource(R.string.please_choose_diff_lang);
			} else {
				toLanguage = language;
				toLanguageText.setText(toLanguage.getLname());
				ImageLoader.getInstance().displayImage(toLanguage.getImg(), toAvatar);
			}
		} else if (requestCode == 42 && resultCode == 99 && data != null) {
			// Results for requests 42, 43 and 44 carry a PlaceChoose in "place" with result code
			// 99; a new country clears province and city, so the three levels cannot disagree.
			countryPlace = (PlaceChoose) data.getSerializableExtra("place");
			provincePlace = null;
			cityPlace = null;
			countryText.setText(countryPlace.getName());
			provinceText.setText("");
			cityText.setText("");
		} else if (requestCode == 43 && resultCode == 99 && data != null) {
			provincePlace = (PlaceChoose) data.getSerializableExtra("place");
			// A new province likewise drops any city chosen under the old one.
			cityPlace = null;
			provinceText.setText(provincePlace.getName());
			cityText.setText("");
		} else if (requestCode == 44 && resultCode == 99 && data != null) {
			cityPlace = (PlaceChoose) data.getSerializableExtra("place");
			cityText.setText(cityPlace.getName());
		}
	}

}
