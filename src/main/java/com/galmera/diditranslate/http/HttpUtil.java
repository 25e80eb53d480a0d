/*
 * Wraps one POST to the app's API for the screens. request may show a loading dialog, calls
 * onStart, then posts with FinalHttp. The anonymous callback sends the reply to one of onSuccess,
 * onEmpty or onFailure, then to finish. finish closes the dialog the callback holds and then calls
 * onFinish. Both the reply path and the transport-failure path reach finish.
 */
package com.galmera.diditranslate.http;

import android.content.Context;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.view.MyProgressDialog;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts to the app's API. The base URL is the setting R.string.base_url. A reply is
 * {"code", "msg", "data"}: code "200" hands data on (a JSONArray for lists, else a JSONObject),
 * any other code is a failure with (msg, code).
 */
public class HttpUtil {

	/**
	 * Compared with the reply's code through optString, so a numeric 200 in the JSON matches too,
	 * because optString turns it into the text "200".
	 */
	public static final String SUCCESS = "200";
	private final Context context;

	public HttpUtil(Context context) {
		this.context = context;
	}

	/**
	 * loadingRes is read only when showDialog is true; a null params is posted as an empty form.
	 */
	public void request(boolean showDialog, int loadingRes, String path, AjaxParams params,
			final ResponseHandler handler) {
		final MyProgressDialog dialog = showDialog
				? MyProgressDialog.show(context, context.getString(loadingRes)) : null;
		// Runs before the post is queued, so onStart always comes before the other callbacks.
		handler.onStart();
		// path is appended to base_url exactly as given, with nothing added between them.
		String url = context.getString(R.string.base_url) + path;
		new FinalHttp().post(url, params == null ? new AjaxParams() : params, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String body) {
				try {
					JSONObject reply = new JSONObject(body);
					String code = reply.optString("code");
					if (SUCCESS.equals(code)) {
						Object data = reply.opt("data");
						// Only an empty JSONArray goes to onEmpty; an empty JSONObject still goes
						// to onSuccess.
						if (data instanceof JSONArray && ((JSONArray) data).length() == 0) {
							handler.onEmpty();
						} else {
							// A missing data key is passed as a new empty JSONObject, so onSuccess
							// never receives null.
							handler.onSuccess(data == null ? new JSONObject() : data);
						}
					} else {
						fail(reply.optString("msg"), code);
					}
				} catch (JSONException e) {
					// A body that is not a JSON object is reported as the generic network error
					// with code "-1".
					fail(context.getString(R.string.net_error), "-1");
				}
				finish();
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// A transport failure passes FinalHttp's errorNo, as text, as the code.
				fail(context.getString(R.string.net_error), String.valueOf(errorNo));
				finish();
			}

			private void fail(String message, String code) {
				handler.onFailure(message, code);
			}

			private void finish() {
				if (dialog != null) {
					dialog.dismiss();
				}
				handler.onFinish();
			}
		});
	}
}
