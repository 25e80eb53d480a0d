/*
 * Has no setters, so its fields are set only by parsing that matches the API's keys by name.
 */
package com.galmera.diditranslate.model;

/** One change of a translater's balance: the amount (change) and its time (c_time). */
public class AccountHistory {

	private String change;
	private String c_time;

	public String getChange() {
		return change;
	}

	public String getC_time() {
		return c_time;
	}
}
