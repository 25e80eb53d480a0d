/*
 * Stand-in for the BeeCloud payment SDK (cn.beecloud), which no registry serves: no account is
 * needed here, so the app id and secret are taken and left unused; see BCPay.
 */
package cn.beecloud;

public class BeeCloud {

	public static void setAppIdAndSecret(String id, String secret) {
	}
}
