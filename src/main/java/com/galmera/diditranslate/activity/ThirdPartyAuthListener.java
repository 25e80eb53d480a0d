/*
 * Receives the result of a Umeng third-party authorization for the binding screen. On completion
 * the returned openid is bound as the account with an empty user name. An error shows a failure
 * toast, and a cancel is ignored.
 */
package com.galmera.diditranslate.activity;

import com.galmera.diditranslate.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdPartyAuthListener implements UMAuthListener {

	final BindAccountActivity activity;
	
	ThirdPartyAuthListener(BindAccountActivity bindAccountActivity) {
		this.activity = bindAccountActivity;
	}

	@Override
	public void onError(SHARE_MEDIA platform, int action, Throwable t) {
		activity.showToastResource(R.string.get_your_info_fail);
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int action,
			Map<String, String> data) {
		// If the returned map lacks "openid", null is passed on to bindAccount.
		String openid = data.get("openid");
		activity.bindAccount(openid, "");
	}

	@Override
	public void onCancel(SHARE_MEDIA platform, int action) {
	}

}
