/*
 * Handles the server's reply to a customer login: a parsed customer is stored and marked in
 * preferences, and its uid becomes the pending chat account passed to both startLogin and
 * postMessage.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.application.MyApplication;
import com.galmera.diditranslate.http.ResponseHandler;
import com.galmera.diditranslate.model.Customer;
import com.galmera.diditranslate.utils.JsonUtils;
import com.galmera.diditranslate.utils.PrefsUtils;

class CustomerLoginCallback implements ResponseHandler {
	final LoginActivity	activity;

	CustomerLoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		Customer customer = JsonUtils.fromJson(response.toString(), Customer.class);
		// A reply that doesn't parse does nothing at all, so no toast and no login follow.
		if (customer != null) {
			PrefsUtils.putString(activity.context, "customer", "1");
			MyApplication.saveCustomer(customer);
			activity.pendingAccount = customer.getUid();
			activity.startLogin(activity.pendingAccount);
			// Unlike the translater path, the uid is used here without any prefix.
			LoginActivity.postMessage(activity, customer.getUid());
		}
	}

	@Override
	public void onFailure(String message, String code) {
		activity.showToast(message);
	}

	@Override
	public void onFinish() {

	}

}
