/*
 * Read-only record of a closed order, parsed by field name. All prices, times and status flags
 * stay text, so any sum or comparison has to parse them first.
 */
package com.galmera.diditranslate.model;

/** A closed order of the customer, as appapi/cu_completeorder lists it. */
public class CusCloseOrder {

	/**
	 * HistoryOrder extends this class, so renaming or retyping a field here changes what both the
	 * customer's and the translater's replies must send.
	 */
	private String order_number;
	private String inter_id;
	private String status;
	private String pay_status;
	private String eva_status;
	private String comm_type;
	private String from_language;
	private String des_language;
	private String end_time;
	private String comm_time;
	private String price;
	private String comm_price;
	private String total_price;
	/**
	 * other_status, other_price_name and other_price use the same keys as in Order, so the two
	 * records read the extra charge the same way.
	 */
	private String other_status;
	private String other_price_name;
	private String other_price;

	public String getOrder_number() {
		return order_number;
	}

	public String getInter_id() {
		return inter_id;
	}

	public String getStatus() {
		return status;
	}

	public String getPay_status() {
		return pay_status;
	}

	public String getEva_status() {
		return eva_status;
	}

	public String getComm_type() {
		return comm_type;
	}

	public String getFrom_language() {
		return from_language;
	}

	public String getDes_language() {
		return des_language;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getComm_time() {
		return comm_time;
	}

	public String getPrice() {
		return price;
	}

	public String getComm_price() {
		return comm_price;
	}

	public String getTotal_price() {
		return total_price;
	}

	public String getOther_status() {
		return other_status;
	}

	public String getOther_price_name() {
		return other_price_name;
	}

	public String getOther_price() {
		return other_price;
	}
}
