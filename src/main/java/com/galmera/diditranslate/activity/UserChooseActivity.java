/*
 * Role choice screen where the user picks between finding a translator, becoming one, or logging
 * in; all five tappable views share one UserChooseClickListener. While alive it is published
 * through the static instance field.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.view.View;

import com.galmera.diditranslate.R;

/**
 * 用户角色选择
 */
public class UserChooseActivity extends BaseActivity {

	public static UserChooseActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_choose);
		initView();
	}

	private void initView() {
		// Set here and cleared in onDestroy so other screens can reach this one only while it
		// exists.
		instance = this;
		bindBackButton();
		setTitleResource(R.string.user_choose);
		findViewById(R.id.i_find_translater).setOnClickListener(clickListener);
		findViewById(R.id.i_translater).setOnClickListener(clickListener);
		findViewById(R.id.login).setOnClickListener(clickListener);
		findViewById(R.id.t_find).setOnClickListener(clickListener);
		findViewById(R.id.t_translater).setOnClickListener(clickListener);
	}

	/**
	 * 点击事件
	 */
	private View.OnClickListener clickListener = new UserChooseClickListener(this);

	@Override
	protected void onDestroy() {
		instance = null;
		// System.gc() only asks the runtime to collect, and the runtime may ignore it.
		System.gc();
		super.onDestroy();
	}
}
