/*
 * Receives the payment SDK's result, casts it to a payment result and hands it to PayResultTask on
 * the UI thread of the order screen.
 */
package com.galmera.diditranslate.activity;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

class PayCallback implements BCCallback {
	final OrderCloseActivity	activity;

	PayCallback(OrderCloseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(final BCResult bcResult) {
		final BCPayResult bcPayResult = (BCPayResult) bcResult;
		activity.runOnUiThread(new PayResultTask(this, bcPayResult));
	}

}
