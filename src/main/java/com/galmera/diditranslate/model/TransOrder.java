/*
 * Holds one read-only status, kept as the text the API sends.
 */
package com.galmera.diditranslate.model;

/** The state of a call's order, as appapi/changeorder answers it. */
public class TransOrder {

	private String status;

	public String getStatus() {
		return status;
	}
}
