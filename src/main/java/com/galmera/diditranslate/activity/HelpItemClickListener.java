/*
 * Opens a web view for the tapped help entry, titled with the help string and loading the entry's
 * url. Unlike the order lists, the position is used directly as the adapter index.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.Help;

class HelpItemClickListener implements AdapterView.OnItemClickListener {
	final HelpActivity activity;

	HelpItemClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Help help = (Help) activity.adapter.getItem(position);
		Intent intent = new Intent(activity.context, WebActivity.class);
		intent.putExtra("title", activity.getString(R.string.help));
		intent.putExtra("url", help.getUrl());
		activity.startActivity(intent);
	}
}
