/*
 * Read-only amounts of one order, parsed by field name, with every value kept as text. It repeats
 * the price fields of CusCloseOrder under the same keys. OrderData pairs it with the interpreter
 * of the same reply.
 */
package com.galmera.diditranslate.model;

/** The amounts of a closed order, as appapi/payorder answers them. */
public class Order {

	private String total_price;
	private String comm_time;
	private String price;
	private String comm_price;
	private String other_status;
	private String other_price_name;
	private String other_price;

	public String getTotal_price() {
		return total_price;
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
