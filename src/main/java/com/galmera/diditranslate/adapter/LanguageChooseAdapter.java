/*
 * Lists languages as a name plus a circular image loaded through Universal Image Loader's shared
 * instance, reusing rows through a holder stored in the row's tag.
 */
package com.galmera.diditranslate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmera.common.view.CircularImage;
import com.galmera.diditranslate.R;
import com.galmera.diditranslate.model.Language;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LanguageChooseAdapter extends MyBaseAdapter<Language> {

	public LanguageChooseAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LanguageChooseHolder holder;

		if (convertView == null) {

			holder = new LanguageChooseHolder();

			convertView = inflater.inflate(R.layout.item_language_choose, null);

			holder.name = (TextView) convertView.findViewById(R.id.t_name);
			holder.headImage = (CircularImage) convertView.findViewById(R.id.head_image);

			convertView.setTag(holder);
		} else {
			holder = (LanguageChooseHolder) convertView.getTag();
		}

		Language item = list.get(position);

		holder.name.setText(item.getLname());
		
		// The image is requested on every bind so a recycled row's image view is pointed at the
		// current item's image. The shared ImageLoader must be initialised before this runs.
		ImageLoader.getInstance().displayImage(item.getImg(), holder.headImage);

		return convertView;
	}

	class LanguageChooseHolder {
		TextView name;
		CircularImage headImage;
	}
}
