/*
 * Pairs the nested order and inter objects of one reply; either one is null when its key is
 * absent.
 */
package com.galmera.diditranslate.model;

/** A closed order and its interpreter, as appapi/payorder answers. */
public class OrderData {

	private OrderTrans inter;
	private Order order;

	public OrderTrans getInter() {
		return inter;
	}

	public Order getOrder() {
		return order;
	}
}
