/*
 * Serializable so a pair can be passed between screens. All five values are read-only text set by
 * parsing, ament included, so checking for the untested state means comparing with the string "0".
 */
package com.galmera.diditranslate.model;

import java.io.Serializable;

/** A translater's language pair: the ids (first, two), the names, and ament, "0" while its test is not taken. */
public class TransLanguage implements Serializable {

	private String first;
	private String two;
	private String first_language;
	private String two_language;
	private String ament;

	public String getFirst() {
		return first;
	}

	public String getTwo() {
		return two;
	}

	public String getFirst_language() {
		return first_language;
	}

	public String getTwo_language() {
		return two_language;
	}

	public String getAment() {
		return ament;
	}
}
