/*
 * Decodes an image from a content uri at full size and crops the largest centred square out of it.
 */
package com.galmera.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public class BitmapUtils {

	/** The picture at the uri, cut to its centred square; null if it can't be read. */
	public static Bitmap loadSquareBitmap(Uri uri, Context context) {
		Bitmap bitmap;
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				// Closing in finally releases the stream even when decoding throws; exceptions
				// from opening or closing also end in the null return.
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
		if (bitmap == null) {
			return null;
		}
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		// A 400x300 picture gives a size of 300 and offsets of (50, 0), so the crop is 300x300
		// starting at x 50.
		return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
	}
}
