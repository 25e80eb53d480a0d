/*
 * Read-only pair set by parsing; agree_date stays text, not a parsed date.
 */
package com.galmera.diditranslate.model;

/** A message on the translater's home: the time of the appointment it is about (agree_date) and its text (msg). */
public class TransMess {

	private String agree_date;
	private String msg;

	public String getAgree_date() {
		return agree_date;
	}

	public String getMsg() {
		return msg;
	}
}
