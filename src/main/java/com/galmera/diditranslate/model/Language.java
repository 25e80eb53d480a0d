/*
 * Serializable so a language can be passed in an Intent extra. It is read-only and set by parsing
 * the API's keys.
 */
package com.galmera.diditranslate.model;

import java.io.Serializable;

/** A language to translate from or to: its id, name (lname) and image. */
public class Language implements Serializable {

	private String id;
	private String lname;
	private String img;

	public String getId() {
		return id;
	}

	public String getLname() {
		return lname;
	}

	public String getImg() {
		return img;
	}
}
