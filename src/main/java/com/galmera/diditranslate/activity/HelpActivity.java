/*
 * Shows a help list fetched from the server. setupViews binds a HelpAdapter and an item click
 * listener to the list, then loadHelpList requests appapi/helplist and hands the reply to
 * HelpListCallback together with this activity.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.adapter.HelpAdapter;
import com.galmera.diditranslate.http.HttpUtil;

public class HelpActivity extends BaseActivity {
    HelpAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_help);

        setupViews();
    }

    private void setupViews() {
        bindBackButton();
        setTitleResource(R.string.help);
        adapter = new HelpAdapter(context);
        ListView listView = (ListView)findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HelpItemClickListener(this));
        loadHelpList();
    }

    private void loadHelpList() {
        HttpUtil httpUtil = new HttpUtil(context);
        // The first argument true shows the loading dialog. No parameters are put, so no uid or
        // token is added here.
        httpUtil.request(true, R.string.loading, "appapi/helplist", null, new HelpListCallback(this));
    }
}
