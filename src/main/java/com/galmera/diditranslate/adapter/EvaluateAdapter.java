/*
 * Shows evaluation tags as selectable labels, styling each row from its item's choose flag.
 * chooseItem keeps at most one tag chosen and then redraws the list.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.Evaluate;

public class EvaluateAdapter extends MyBaseAdapter<Evaluate> {

	public EvaluateAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		EvaluateHolder holder;

		if (convertView == null) {

			holder = new EvaluateHolder();

			convertView = inflater.inflate(R.layout.item_evaluate, null);

			holder.name = (TextView) convertView.findViewById(R.id.name);

			convertView.setTag(holder);
		} else {
			holder = (EvaluateHolder) convertView.getTag();
		}

		Evaluate item = list.get(position);

		// Both text colour and background are set on every bind, since a recycled row may still
		// carry the other style.
		if (item.isChoose()) {
			holder.name.setTextColor(context.getResources().getColor(R.color.eva_choose));
			holder.name.setBackgroundResource(R.drawable.rec_eva_choose_5dp);
		} else {
			holder.name.setTextColor(context.getResources().getColor(R.color.text_eva_gray_color));
			holder.name.setBackgroundResource(R.drawable.rec_eva_gray_5dp_line);
		}

		holder.name.setText(item.getName());

		return convertView;
	}

	/** 选中标签 **/
	public void chooseItem(int position) {

		// Every item's flag is rewritten, so choosing position 2 of four items leaves only index 2
		// chosen; a position outside the list clears every flag.
		for (int i = 0; i < list.size(); i++) {
			if (i == position) {
				list.get(i).setChoose(true);
			} else {
				list.get(i).setChoose(false);
			}
		}

		// Redraw so rows pick up the new flags through getView.
		notifyDataSetChanged();
	}

	class EvaluateHolder {
		TextView name;
	}
}
