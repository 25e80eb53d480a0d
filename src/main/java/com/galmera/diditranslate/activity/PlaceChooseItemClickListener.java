/*
 * Returns the tapped place to the caller. The chosen PlaceChoose goes into the result Intent under
 * the key "place" with result code 99, and the activity then closes, so the caller must check for
 * 99 to read it.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.PlaceChoose;

class PlaceChooseItemClickListener implements AdapterView.OnItemClickListener {

    final PlaceChooseActivity activity;

    PlaceChooseItemClickListener(PlaceChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlaceChoose item = (PlaceChoose) activity.adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("place", item);
        activity.setResult(99, intent);
        activity.finish();
    }
}
