/*
 * Adds one settable phone number, tel, to the fields of User.
 */
package com.galmera.diditranslate.model;

/** A customer (role 1). */
public class Customer extends User {

	private String tel;

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
