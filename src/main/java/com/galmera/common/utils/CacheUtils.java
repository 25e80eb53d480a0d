/*
 * Empties the internal and external cache directories recursively, leaving the two directories
 * themselves in place.
 */
package com.galmera.common.utils;

import android.content.Context;

import java.io.File;

public class CacheUtils {

	/** Deletes everything in the app's cache folders, internal and external. */
	public static void clearAllCache(Context context) {
		deleteContents(context.getCacheDir());
		deleteContents(context.getExternalCacheDir());
	}

	private static void deleteContents(File dir) {
		// getExternalCacheDir can return null, and listFiles returns null for a plain file, which
		// ends the recursion.
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			deleteContents(file);
			file.delete();
		}
	}
}
