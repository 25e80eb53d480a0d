/*
 * Lets the user pick from a list fetched from appapi/countrycode, shown as a hot list and a full
 * list. Each list has its own PlaceAdapter and its own click listener. Both adapters start empty;
 * PlaceCallback receives this activity, and hotAdapter and allAdapter are package-visible fields.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.PlaceAdapter;
import com.galmera.diditranslate.http.HttpUtil;

public class PlaceActivity extends BaseActivity {
    PlaceAdapter hotAdapter, allAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_place);

        setupViews();
    }

    private void setupViews() {
        bindBackButton();
        setTitleResource(R.string.place_choose);

        ListView hotList = (ListView)findViewById(R.id.listview_hot);
        ListView allList = (ListView)findViewById(R.id.listview_all);
        hotList.setOnItemClickListener(new PlaceHotItemClickListener(this));
        allList.setOnItemClickListener(new PlaceAllItemClickListener(this));

        hotAdapter = new PlaceAdapter(context);
        allAdapter = new PlaceAdapter(context);
        hotList.setAdapter(hotAdapter);
        allList.setAdapter(allAdapter);
        loadCountryCodes();
    }

    private void loadCountryCodes() {
        HttpUtil httpUtil = new HttpUtil(context);
        // One request, with no parameters and a loading dialog, supplies the data for both lists.
        httpUtil.request(true, R.string.loading, "appapi/countrycode", null, new PlaceCallback(this));
    }
}
