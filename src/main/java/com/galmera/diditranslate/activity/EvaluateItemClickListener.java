/*
 * Records the tapped evaluation choice as activity.selected and highlights it through the adapter,
 * toggling the text box by position.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.Evaluate;

class EvaluateItemClickListener implements AdapterView.OnItemClickListener {
	final EvaluateActivity activity;

	EvaluateItemClickListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Evaluate eva = (Evaluate) activity.adapter.getItem(position);
		activity.selected = eva;
		// 如果是末尾项，那么激活输入框，否则禁用
		if (position == activity.adapter.list.size() - 1) {
			activity.contentEdit.setEnabled(true);
		} else {
			activity.contentEdit.setEnabled(false);
		}
		activity.adapter.chooseItem(position);
	}

}
