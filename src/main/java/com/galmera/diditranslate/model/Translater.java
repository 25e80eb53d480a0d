/*
 * Extends User with the translater's profile, parsed by field name. Only phone, is_order and
 * no_pass_arr have setters, so they are the only values that can be changed after parsing. star,
 * order_count and sumprice stay text. language and no_pass_language are lists of TransLanguage
 * pairs.
 */
package com.galmera.diditranslate.model;

import java.util.List;

/** A translater (role 2) with the figures and language pairs of the profile. */
public class Translater extends User {

	private String phone;
	private String star;
	private String order_count;
	private String sumprice;
	private String is_order;
	private String msg;
	private String no_pass_status;
	/**
	 * A single object, while no_pass_language is a list of the same type. The reply must send each
	 * in its own shape, or the whole Translater fails to parse.
	 */
	private TransLanguage no_pass_arr;
	private List<TransLanguage> language;
	private List<TransLanguage> no_pass_language;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStar() {
		return star;
	}

	public String getOrder_count() {
		return order_count;
	}

	public String getSumprice() {
		return sumprice;
	}

	public String getIs_order() {
		return is_order;
	}

	public void setIs_order(String is_order) {
		this.is_order = is_order;
	}

	public String getMsg() {
		return msg;
	}

	public String getNo_pass_status() {
		return no_pass_status;
	}

	public TransLanguage getNo_pass_arr() {
		return no_pass_arr;
	}

	public void setNo_pass_arr(TransLanguage no_pass_arr) {
		this.no_pass_arr = no_pass_arr;
	}

	public List<TransLanguage> getLanguage() {
		return language;
	}

	public List<TransLanguage> getNo_pass_language() {
		return no_pass_language;
	}
}
