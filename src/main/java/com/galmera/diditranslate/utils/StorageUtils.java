/*
 * Uses the app's external files folder, or internal storage when external storage is unavailable,
 * with an images subfolder inside it. init creates that folder.
 */
package com.galmera.diditranslate.utils;

import android.content.Context;

import java.io.File;

/** The folder where the app keeps its pictures, such as the camera's temp.png. */
public class StorageUtils {

	public static void init(Context context) {
		// mkdirs does nothing when the folder already exists, so init can run on every start.
		getStorageDir(context).mkdirs();
	}

	public static File getStorageDir(Context context) {
		File base = context.getExternalFilesDir(null);
		return new File(base != null ? base : context.getFilesDir(), "images");
	}
}
