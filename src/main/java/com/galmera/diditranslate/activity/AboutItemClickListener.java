/*
 * Opens the tapped Help row's URL in a WebActivity, reading the row from the activity's
 * helpAdapter by its position. The title extra is always the about_us string, whatever row is
 * tapped.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.Help;

class AboutItemClickListener implements AdapterView.OnItemClickListener {
	final AboutActivity activity;
	
	AboutItemClickListener(AboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Help helpObj = (Help) activity.helpAdapter.getItem(position);
		Intent intent=new Intent(activity.context, WebActivity.class);
		intent.putExtra("title",activity.getString(R.string.about_us));
		intent.putExtra("url",helpObj.getUrl());
		activity.startActivity(intent);
	}
}
