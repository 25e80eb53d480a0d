/*
 * Nested object that CusAppoinOrder holds under inter_msg; both values are read-only text.
 */
package com.galmera.diditranslate.model;

/** The interpreter who took an appointment. */
public class CusAppoOrderTransInfo {

	private String name;
	private String userimg;

	public String getName() {
		return name;
	}

	public String getUserimg() {
		return userimg;
	}
}
