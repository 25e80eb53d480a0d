/*
 * Fetches one level of places into a single list, using the language chooser's layout, and takes
 * the screen title from the "title" extra. Countries come from appapi/addresscat with no
 * parameters. Provinces and cities are requested by the parent place's id, sent as pid, from
 * appapi/addpro and appapi/addcity. Each level has its own callback, and all three, like the item
 * click listener, receive this activity.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.PlaceChooseAdapter;
import com.galmera.diditranslate.http.HttpUtil;

import net.tsz.afinal.http.AjaxParams;

/**
 * One screen serves every level of place selection. The "type" extra picks the level: "1" for
 * countries, "2" for provinces, anything else for cities.
 */
public class PlaceChooseActivity extends BaseActivity {
    PlaceChooseAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_choose_language);

        setupViews();
    }

    private void setupViews() {
        bindBackButton();
        setTitleText(getIntent().getStringExtra("title"));
        ListView listView = (ListView)findViewById(R.id.listview);
        adapter = new PlaceChooseAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PlaceChooseItemClickListener(this));

        // The "type" extra must be set, because equals is called on it directly.
        String type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            loadCountries();
        } else if (type.equals("2")) {
            // Provinces and cities both take the parent id from the "id" extra. For example, type
            // "2" with id "8" requests appapi/addpro with pid=8, and an unknown type such as "x"
            // falls through to cities.
            loadProvinces(getIntent().getStringExtra("id"));
        } else {
            loadCities(getIntent().getStringExtra("id"));
        }
    }

    private void loadCountries() {
        HttpUtil httpUtil = new HttpUtil(context);
        httpUtil.request(true, R.string.loading, "appapi/addresscat", null, new PlaceChooseCountryCallback(this));
    }

    private void loadProvinces(String id) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("pid", id);
        httpUtil.request(true, R.string.loading, "appapi/addpro", params, new PlaceChooseProvinceCallback(this));
    }

    private void loadCities(String id) {
        HttpUtil httpUtil = new HttpUtil(context);
        AjaxParams params = new AjaxParams();
        params.put("pid", id);
        httpUtil.request(true, R.string.loading, "appapi/addcity", params, new PlaceChooseCityCallback(this));
    }
}
