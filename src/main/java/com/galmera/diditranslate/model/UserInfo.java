/*
 * Read-only name and picture address of a call's other party, set by parsing.
 */
package com.galmera.diditranslate.model;

/** The other party of a call, as appapi/getinterInfo or appapi/getcusInfo answers it. */
public class UserInfo {

	private String name;
	private String userimg;

	public String getName() {
		return name;
	}

	public String getUserimg() {
		return userimg;
	}
}
