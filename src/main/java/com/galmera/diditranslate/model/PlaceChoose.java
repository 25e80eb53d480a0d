/*
 * Serializable so a choice can be passed back in an Intent; its fields are set only by parsing.
 */
package com.galmera.diditranslate.model;

import java.io.Serializable;

/** A country, province or city to choose for an appointment. */
public class PlaceChoose implements Serializable {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
