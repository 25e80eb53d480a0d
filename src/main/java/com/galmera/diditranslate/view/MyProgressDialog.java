/*
 * show builds, configures and displays the dialog in one call, then returns it. Because it is not
 * cancelable, neither Back nor an outside tap closes it, and the caller must dismiss it.
 */
package com.galmera.diditranslate.view;

import android.app.ProgressDialog;
import android.content.Context;

/** The loading dialog shown while a request or the chat sign-in runs. */
public class MyProgressDialog extends ProgressDialog {

	public MyProgressDialog(Context context) {
		super(context);
	}

	public static MyProgressDialog show(Context context, String message) {
		MyProgressDialog dialog = new MyProgressDialog(context);
		dialog.setMessage(message);
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}
}
