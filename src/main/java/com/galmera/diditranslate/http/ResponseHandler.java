/*
 * Only onSuccess must be implemented; the others default to doing nothing, so a caller that does
 * not override onEmpty ignores empty lists without a sign.
 */
package com.galmera.diditranslate.http;

/**
 * Receives the reply of one {@link HttpUtil#request} call on the main thread. Callers override the
 * set they need: onStart first; then onSuccess with the reply's data, or onEmpty for an empty list,
 * or onFailure with (message, code); then onFinish.
 */
public interface ResponseHandler {

	default void onStart() {
	}

	void onSuccess(Object data);

	default void onEmpty() {
	}

	default void onFailure(String message, String code) {
	}

	default void onFinish() {
	}
}
