/*
 * Renders each account history entry as a list row showing the amount change and its time.
 * Recycled rows are reused through a holder stored in the row's tag, so view lookups happen only
 * when a row is first inflated.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.AccountHistory;

public class AccountHistoryAdapter extends MyBaseAdapter<AccountHistory> {

	public AccountHistoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AccountHistoryHolder holder;

		if (convertView == null) {

			holder = new AccountHistoryHolder();

			convertView = inflater.inflate(R.layout.item_account_history, null);

			holder.money = (TextView) convertView.findViewById(R.id.t_money);
			holder.date = (TextView) convertView.findViewById(R.id.t_date);

			// The holder is stored on the row so later calls that receive this recycled row skip
			// findViewById.
			convertView.setTag(holder);
		} else {
			holder = (AccountHistoryHolder) convertView.getTag();
		}

		AccountHistory item = list.get(position);

		// The unit label is appended with no space, so a change of "50" displays as 50 followed
		// directly by the yuan string.
		holder.money.setText(item.getChange() + context.getString(R.string.yuan));
		holder.date.setText(item.getC_time());

		return convertView;
	}

	class AccountHistoryHolder {
		TextView money;
		TextView date;
	}
}
