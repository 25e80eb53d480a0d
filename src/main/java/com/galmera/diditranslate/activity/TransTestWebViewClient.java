/*
 * WebViewClient of TransTestActivity that works with the activity's ready flag and its
 * scheduleLoad method.
 */
package com.galmera.diditranslate.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the test's links inside its WebView and, when the first page has loaded, hands the page
 * the translater and the pair.
 */
class TransTestWebViewClient extends WebViewClient {
	final TransTestActivity	activity;

	TransTestWebViewClient(TransTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL in the same view and returning true stops links from opening outside
		// this WebView.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Only once: later pages of the test already know the translater.
		if (activity.ready) {
			// The flag is cleared before scheduleLoad, so a later page finish can't schedule it a
			// second time.
			activity.ready = false;
			activity.scheduleLoad();
		}
	}

}
