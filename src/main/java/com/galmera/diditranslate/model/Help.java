/*
 * Read-only pair set by parsing; url is kept as the text received.
 */
package com.galmera.diditranslate.model;

/** A help or about entry: its title and the page it opens. */
public class Help {

	private String title;
	private String url;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
