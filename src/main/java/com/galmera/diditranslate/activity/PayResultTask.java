/*
 * Acts on a payment outcome on the UI thread: success opens the evaluation screen and closes the
 * payment screen, while cancel and failure only show a toast.
 */
package com.galmera.diditranslate.activity;

import android.content.Intent;
import android.util.Log;

import cn.beecloud.entity.BCPayResult;

import com.galmera.diditranslate.R;

class PayResultTask implements Runnable {
	final PayCallback	callback;
	private final BCPayResult	result;

	PayResultTask(PayCallback callback, BCPayResult result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run() {
		// getResult() must not be null; any string other than the three below shows nothing.
		String result = this.result.getResult();
		if(result.equals("SUCCESS")) {
			callback.activity.showToastResource(R.string.pay_success);
			Intent intent = new Intent(callback.activity.context, EvaluateActivity.class);
			intent.putExtra("order", callback.activity.orderNumber);
			// Needs orderData and its interpreter to be loaded; result code 66 is set before
			// finish so that the caller receives it.
			intent.putExtra("id", callback.activity.orderData.getInter().getId());
			callback.activity.startActivityForResult(intent, 22);
			callback.activity.setResult(66);
			callback.activity.finish();
		} else if(result.equals("CANCEL")) {
			callback.activity.showToastResource(R.string.pay_cancel);
		} else if(result.equals("FAIL")) {
			Log.e("bbbb", this.result.getErrMsg());
			callback.activity.showToastResource(R.string.pay_fail);
		}
	}

}
