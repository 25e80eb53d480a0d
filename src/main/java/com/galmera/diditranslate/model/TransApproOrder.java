/*
 * Read-only record of an appointment from the translater's side, parsed by field name. Unlike
 * CusAppoinOrder, it names the customer through cus_id instead of the interpreter, and it carries
 * notes. It has no order_number field, so this record alone gives no order key to match against
 * the customer's list.
 */
package com.galmera.diditranslate.model;

/** An appointment a translater has taken, as appapi/in_agreeorder lists it. */
public class TransApproOrder {

	private String cus_id;
	private String comm_type;
	private String agree_date;
	private String from_language;
	private String des_language;
	private String from_language_msg;
	private String des_language_msg;
	private String notes;
	private String region;
	private String address;
	private String left_msg;
	private String order_status;

	public String getCus_id() {
		return cus_id;
	}

	public String getComm_type() {
		return comm_type;
	}

	public String getAgree_date() {
		return agree_date;
	}

	public String getFrom_language() {
		return from_language;
	}

	public String getDes_language() {
		return des_language;
	}

	public String getFrom_language_msg() {
		return from_language_msg;
	}

	public String getDes_language_msg() {
		return des_language_msg;
	}

	public String getNotes() {
		return notes;
	}

	public String getRegion() {
		return region;
	}

	public String getAddress() {
		return address;
	}

	public String getLeft_msg() {
		return left_msg;
	}

	public String getOrder_status() {
		return order_status;
	}
}
