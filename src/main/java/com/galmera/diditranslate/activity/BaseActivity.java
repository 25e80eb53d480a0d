/*
 * Base for the app's screens. It keeps the activity as a Context for subclasses and offers toast,
 * title and back-button helpers that do nothing when a layout lacks the title or back view.
 */
package com.galmera.diditranslate.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galmera.diditranslate.R;

public class BaseActivity extends FragmentActivity {

	protected Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set only here, so subclasses must call super.onCreate before they use context.
		context = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	protected void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	protected void showToastResource(int resId) {
		Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Call after setContentView; before it, or on a layout without text_title, the lookup finds
	 * nothing and the title is left alone.
	 */
	protected final void setTitleResource(int resId) {
		TextView titleTextView = (TextView) findViewById(R.id.text_title);
		if (titleTextView != null) {
			titleTextView.setText(resId);
		}
	}

	protected final void setTitleText(String text) {
		TextView titleTextView = (TextView) findViewById(R.id.text_title);
		if (titleTextView != null) {
			titleTextView.setText(text);
		}
	}

	protected final void bindBackButton() {
		View backView = findViewById(R.id.back);
		if (backView != null) {
			backView.setOnClickListener(new FinishClickListener(this));
		}
	}
}
