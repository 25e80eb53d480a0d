/*
 * Stand-in for the BeeCloud payment SDK (cn.beecloud): the result of a payment.
 */
package cn.beecloud.entity;

import cn.beecloud.async.BCResult;

public class BCPayResult implements BCResult {

	public static final String RESULT_SUCCESS = "SUCCESS";
	public static final String RESULT_FAIL = "FAIL";

	private final String result;
	private final String errMsg;

	public BCPayResult(String result, String errMsg) {
		this.result = result;
		this.errMsg = errMsg;
	}

	public String getResult() {
		return result;
	}

	public String getErrMsg() {
		return errMsg;
	}
}
