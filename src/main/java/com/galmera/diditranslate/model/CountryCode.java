/*
 * Serializable so a chosen code can be passed in an Intent extra. It has no setters, so its values
 * come only from parsing.
 */
package com.galmera.diditranslate.model;

import java.io.Serializable;

/** A country or region with its calling code, as the country-code picker lists it. */
public class CountryCode implements Serializable {

	private String id;
	private String code;
	private String name;

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
