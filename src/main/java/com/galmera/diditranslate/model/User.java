/*
 * Base of Customer and Translater, parsed by field name. token has no setter, so it comes only
 * from parsing the login reply. uid, name and userimg can be changed after that.
 */
package com.galmera.diditranslate.model;

/** A signed-in user, customer or translater, as the API answers it at login. */
public class User {

	private String uid;
	private String token;
	private String name;
	private String userimg;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getToken() {
		return token;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserimg() {
		return userimg;
	}

	public void setUserimg(String userimg) {
		this.userimg = userimg;
	}
}
