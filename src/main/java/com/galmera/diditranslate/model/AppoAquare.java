/*
 * Read-only record of a square appointment. The fields keep the API's snake_case keys so a
 * name-matching parser can fill them without setters. Every value, the date included, stays the
 * text the server sent, so any sorting or comparing must parse it first.
 */
package com.galmera.diditranslate.model;

/** An open appointment on the square, as appapi/listagreeorder lists it. */
public class AppoAquare {

	private String order_number;
	private String comm_type;
	private String agree_date;
	private String from_language_msg;
	private String des_language_msg;
	private String region;
	private String address;
	private String notes;

	public String getOrder_number() {
		return order_number;
	}

	public String getComm_type() {
		return comm_type;
	}

	public String getAgree_date() {
		return agree_date;
	}

	public String getFrom_language_msg() {
		return from_language_msg;
	}

	public String getDes_language_msg() {
		return des_language_msg;
	}

	public String getRegion() {
		return region;
	}

	public String getAddress() {
		return address;
	}

	public String getNotes() {
		return notes;
	}
}
