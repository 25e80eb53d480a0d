/*
 * Read-only record of one booked appointment, parsed by field name from the API's keys. It holds
 * two separate status fields, order_status and status. It keeps language ids next to their display
 * texts. It names the interpreter twice, as inter_id and as a nested object under inter_msg.
 */
package com.galmera.diditranslate.model;

/** An appointment the customer has booked, as appapi/cu_agreeorder lists it. */
public class CusAppoinOrder {

	private String order_number;
	/**
	 * order_status and status are separate keys of the reply; nothing in this class links one to
	 * the other.
	 */
	private String order_status;
	private String status;
	private String comm_type;
	private String agree_date;
	private String from_language;
	private String des_language;
	private String from_language_msg;
	private String des_language_msg;
	private String time_msg;
	private String left_msg;
	private String region;
	private String address;
	private String inter_id;
	/**
	 * Parsed as a nested object, so the reply must send inter_msg as a JSON object. A string there
	 * makes JsonUtils.fromJson return null for the whole order.
	 */
	private CusAppoOrderTransInfo inter_msg;

	public String getOrder_number() {
		return order_number;
	}

	public String getOrder_status() {
		return order_status;
	}

	public String getStatus() {
		return status;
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

	public String getTime_msg() {
		return time_msg;
	}

	public String getLeft_msg() {
		return left_msg;
	}

	public String getRegion() {
		return region;
	}

	public String getAddress() {
		return address;
	}

	public String getInter_id() {
		return inter_id;
	}

	public CusAppoOrderTransInfo getInter_msg() {
		return inter_msg;
	}
}
