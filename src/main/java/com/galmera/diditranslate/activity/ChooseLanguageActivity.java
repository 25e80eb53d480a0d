/*
 * Shows a list of languages to pick from, loaded once from appapi/language, with
 * LanguageItemClickListener handling taps on items.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.LanguageChooseAdapter;
import com.galmera.diditranslate.http.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

public class ChooseLanguageActivity extends BaseActivity {

	LanguageChooseAdapter languageAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_language);
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.trans_language);
		ListView listView = (ListView) findViewById(R.id.listview);
		languageAdapter = new LanguageChooseAdapter(context);
		listView.setAdapter(languageAdapter);
		listView.setOnItemClickListener(new LanguageItemClickListener(this));
		loadLanguages();
	}

	private void loadLanguages() {
		HttpUtil httpUtil = new HttpUtil(context);
		AjaxParams params = new AjaxParams();
		params.put("p", "1");
		// Page 1 with a limit of 200, so up to 200 languages arrive in one request, and this
		// screen loads no further pages.
		params.put("limit", "200");
		httpUtil.request(true, R.string.loading, "appapi/language", params,
				new ChooseLanguageListCallback(this));
	}

}
