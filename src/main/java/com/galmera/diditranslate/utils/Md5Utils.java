/*
 * saltedMd5 appends the salt after the text, hashes the UTF-8 bytes and writes each byte as two
 * lowercase hex digits. The result is always 32 characters long.
 */
package com.galmera.diditranslate.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The password hash the API keeps and compares: MD5 of the password and the app's salt, in hex. */
public class Md5Utils {

	private static final String SALT = "diditranslate";

	public static String saltedMd5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest((text + SALT).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff turns the signed byte into 0–255, so a byte of -1 prints as "ff", not
				// as a negative number.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			// Java always provides MD5 and UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}
}
