/*
 * Routes taps on the appointment form to the activity. The date view opens the picker, the two
 * language views and the three place views open chooser screens for a result, and the start button
 * checks the form before submitting it. Request codes 11 and 22 tell the two language picks apart,
 * and 42, 43 and 44 tell country, province and city apart, so the activity's result handling must
 * use the same codes. Places are chosen in order, because each chooser after the first is given
 * its parent place's id.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * 预约翻译按钮单击监听器
 *
 */
class AppointmentClickListener implements View.OnClickListener {

    final AppoimentActivity activity;

    AppointmentClickListener(AppoimentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_date:
                activity.showDatePicker();
                break;
            case R.id.view_trans1:
                Intent intent = new Intent(activity.context, ChooseLanguageActivity.class);
                activity.startActivityForResult(intent, 11);
                break;
            case R.id.view_trans2:
                Intent intent1 = new Intent(activity.context, ChooseLanguageActivity.class);
                activity.startActivityForResult(intent1, 22);
                break;
            case R.id.view_country:
                Intent intent2 = new Intent(activity.context, PlaceChooseActivity.class);
                // Type "1" asks for countries with no parent id; types "2" and "3" below also
                // carry the id of the place chosen one level up.
                intent2.putExtra("type", "1");
                intent2.putExtra("title", activity.getString(R.string.choose_country));
                activity.startActivityForResult(intent2, 42);
                break;
            case R.id.view_province:
                // Guards against calling getId on a null country; the city branch guards the
                // province the same way.
                if (activity.countryPlace == null) {
                    activity.showToastResource(R.string.choose_country_please);
                } else {
                    Intent intent3 = new Intent(activity.context, PlaceChooseActivity.class);
                    intent3.putExtra("type", "2");
                    intent3.putExtra("id", activity.countryPlace.getId());
                    intent3.putExtra("title", activity.getString(R.string.choose_province));
                    activity.startActivityForResult(intent3, 43);
                }
                break;
            case R.id.view_city:
                if (activity.provincePlace == null) {
                    activity.showToastResource(R.string.choose_province_please);
                } else {
                    Intent intent4 = new Intent(activity.context, PlaceChooseActivity.class);
                    intent4.putExtra("type", "3");
                    intent4.putExtra("id", activity.provincePlace.getId());
                    intent4.putExtra("title", activity.getString(R.string.choose_city));
                    activity.startActivityForResult(intent4, 44);
                }
                break;
            case R.id.t_start:
                // Only the first failed check shows a toast, in this order: date, both languages,
                // all three places, then a non-empty address. agreeTime is compared with equals,
                // so it must not be null here.
                if (activity.agreeTime.equals("")) {
                    activity.showToastResource(R.string.choose_date_please);
                } else if (activity.fromLanguage == null || activity.toLanguage == null) {
                    activity.showToastResource(R.string.please_choose_lang);
                } else if (activity.countryPlace == null || activity.provincePlace == null || activity.cityPlace == null) {
                    activity.showToastResource(R.string.city_cannot_emp);
                } else {
                    String details = activity.addressEdit.getText().toString();
                    if (details.equals("")) {
                        activity.showToastResource(R.string.input_address_detail);
                    } else {
                        activity.submitOrder(details);
                    }
                }
                break;
            default:
                break;
        }
    }
}
