/*
 * Lists help entries by their title in a single-text row, using a holder stored in the row's tag
 * so a recycled row skips its view lookup.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.Help;

public class HelpAdapter extends MyBaseAdapter<Help> {

	public HelpAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HelpHolder holder;

		if (convertView == null) {

			holder = new HelpHolder();

			convertView = inflater.inflate(R.layout.item_question, null);

			holder.content = (TextView) convertView.findViewById(R.id.t_content);

			convertView.setTag(holder);
		} else {
			holder = (HelpHolder) convertView.getTag();
		}

		Help item = list.get(position);

		// Only the title is displayed; no other field of the entry is read here.
		holder.content.setText(item.getTitle());

		return convertView;
	}

	class HelpHolder {
		TextView content;
	}
}
