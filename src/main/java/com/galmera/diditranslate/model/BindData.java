/*
 * Read-only pair set by parsing by field name; the balance is kept as text, not as a number.
 */
package com.galmera.diditranslate.model;

/** A translater's account: the balance (account) and the bound payout account (account_msg). */
public class BindData {

	private String account;
	private String account_msg;

	public String getAccount() {
		return account;
	}

	public String getAccount_msg() {
		return account_msg;
	}
}
