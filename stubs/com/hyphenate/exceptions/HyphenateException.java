/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate), which no registry serves: an error with
 * the SDK's numeric code.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

	private final int errorCode;

	public HyphenateException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
