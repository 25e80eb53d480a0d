/*
 * Hosts the web identity test in a WebView and connects it to native code through a JavaScript
 * object named "external". Through it the page can show a toast, close the screen, or close it
 * after setting result code 789. Static userId and userToken are filled from MyApplication only
 * while null and cleared in onDestroy. scheduleLoad posts a TokenScriptRunnable to a main-thread
 * handler. The back key walks WebView history before leaving the screen.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.application.MyApplication;

/**
 * 身份认证
 */
public class TransTestActivity extends BaseActivity {

	/** 加载 */
	boolean ready = true;
	/** webView */
	WebView webView;
	/** 传入的左语言 */
	String leftArg;
	/** 传入的右语言 */
	String rightArg;

	/**
	 * Created while the activity is constructed on the main thread, so posts to it run on the main
	 * thread.
	 */
	private Handler handler = new Handler();

	public static String userToken = null;
	public static String userId = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		initWebView();
	}

	private void initWebView() {
		// Only filled while null, so values already set are kept until onDestroy resets them.
		if (userId == null) {
			userId = MyApplication.getUid();
		}
		if (userToken == null) {
			userToken = MyApplication.getToken();
		}
		bindBackButton();
		setTitleResource(R.string.iden_test);
		// Language pair supplied by the caller through the "left" and "right" extras.
		leftArg = getIntent().getStringExtra("left");
		rightArg = getIntent().getStringExtra("right");

		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		// Removes the legacy bridge object name before this page's own interface is added.
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.setWebViewClient(webViewClient);

		// WebView calls these JavaScript-facing methods on its own background thread, not the main
		// thread.
		webView.addJavascriptInterface(new JsInterface(), "external");

		webView.loadUrl("https://www.exam-site.example/Test/index.html");
	}

	public class JsInterface {

		/** 给JS提供提示方法 */
		@JavascriptInterface
		public void show(String s) {
			showToast(s);
		}

		/** 给JS提供关闭方法 */
		@JavascriptInterface
		public void back() {
			TransTestActivity.this.finish();
		}

		/** 给JS提供完成方法，设置结果后关闭 */
		@JavascriptInterface
		public void finish() {
			// Unlike back(), this sets result 789 before closing, so the caller can tell a
			// finished test from a plain close.
			setResult(789);
			TransTestActivity.this.finish();
		}
	}

	/**
	 * 在主线程执行页面脚本
	 */
	final void scheduleLoad() {
		// Posting moves the script work onto the main thread, where WebView calls must run.
		handler.post(new TokenScriptRunnable(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles back in the page history first and only leaves the screen when there is no page
		// to return to.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** WebView 处理 */
	private WebViewClient webViewClient = new TransTestWebViewClient(this);

	@Override
	protected void onDestroy() {
		// Reset so the next test screen reads uid and token from MyApplication again.
		userToken = null;
		userId = null;
		super.onDestroy();
	}
}
