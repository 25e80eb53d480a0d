/*
 * Read-only interpreter details parsed by field name; star and count stay text. language is a list
 * of plain strings, not Language objects, so the reply must send it as an array of strings.
 */
package com.galmera.diditranslate.model;

import java.util.List;

/** The interpreter of an order, as appapi/payorder answers it. */
public class OrderTrans {

	private String id;
	private String name;
	private String userimg;
	private String star;
	private String count;
	private List<String> language;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUserimg() {
		return userimg;
	}

	public String getStar() {
		return star;
	}

	public String getCount() {
		return count;
	}

	public List<String> getLanguage() {
		return language;
	}
}
