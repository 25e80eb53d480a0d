/*
 * Looks up the tapped row in the adapter the current tab uses: orderAdapter when orderPage is 1
 * and squareAdapter otherwise. The position is reduced by one before the lookup, so position 1
 * reads adapter item 0.
 */
package com.galmera.diditranslate.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galmera.diditranslate.model.AppoAquare;
import com.galmera.diditranslate.model.TransApproOrder;

class TransAppointmentItemClickListener implements AdapterView.OnItemClickListener {

    final TransAppointmentActivity activity;

    TransAppointmentItemClickListener(TransAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.orderPage == 1) {
            TransApproOrder item = (TransApproOrder) activity.orderAdapter.getItem(position-1);
        } else {
            AppoAquare item = (AppoAquare) activity.squareAdapter.getItem(position-1);
        }

    }
}
