/*
 * Shows one web page in a WebView, taking its title and URL from the "title" and "url" intent
 * extras. Back navigates the page's history before it leaves the screen.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmera.diditranslate.R;

public class WebActivity extends BaseActivity {
    private WebView webView;
    private WebViewClient webViewClient = new WebViewUrlClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initWebView();
    }

    private void initWebView() {
        bindBackButton();

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        // A missing title extra becomes an empty title.
        if (title == null) {
            setTitleText("");
        } else {
            setTitleText(title);
        }

        webView = (WebView) findViewById(R.id.webview);
        // Enables JavaScript, disables caching so each load fetches fresh, and removes the
        // searchBoxJavaBridge_ interface before any page loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.setWebViewClient(webViewClient);

        if (url != null) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl("http://" + url);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back goes to the previous page while one exists; only with no history left does the
            // default handling close the screen.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
