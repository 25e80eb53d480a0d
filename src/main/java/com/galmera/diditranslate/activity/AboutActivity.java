/*
 * Shows the about screen as a list backed by HelpAdapter, whose entries are fetched once from
 * appapi/aboutlist when the screen opens, with AboutItemClickListener handling taps.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.HelpAdapter;
import com.galmera.diditranslate.http.HttpUtil;

public class AboutActivity extends BaseActivity {
	HelpAdapter helpAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);
		initViews();
	}

	private void initViews() {
		bindBackButton();
		setTitleResource(R.string.about_us);
		helpAdapter = new HelpAdapter(context);
		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(helpAdapter);
		listView.setOnItemClickListener(new AboutItemClickListener(this));
		// The request goes out only after the adapter and click listener are attached, with a
		// loading dialog and no parameters.
		loadAboutList();
	}

	private void loadAboutList() {
		HttpUtil httpUtil = new HttpUtil(context);
		httpUtil.request(true, R.string.loading, "appapi/aboutlist",
				null, new AboutHelpCallback(this));
	}
}
