/*
 * Renders menu entries as an icon taken from a resource id plus a name, reusing rows through a
 * holder stored in the row's tag.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.Menu;

public class MenuAdapter extends MyBaseAdapter<Menu> {

	public MenuAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MenuHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_menu, null);

			holder = new MenuHolder();

			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.name = (TextView) convertView.findViewById(R.id.t_name);

			convertView.setTag(holder);
		} else {
			holder = (MenuHolder) convertView.getTag();
		}

		Menu item = list.get(position);

		// getImg supplies an int resource id, which setImageResource resolves from the app's
		// resources.
		holder.image.setImageResource(item.getImg());
		holder.name.setText(item.getName());

		return convertView;
	}

	class MenuHolder {
		TextView name;
		ImageView image;
	}
}
