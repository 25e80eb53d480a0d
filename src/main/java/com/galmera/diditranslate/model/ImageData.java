/*
 * Single-field reply parsed by name; the address stays as text.
 */
package com.galmera.diditranslate.model;

/** An uploaded picture as the API answers it: the address at which it is served. */
public class ImageData {

	private String img;

	public String getImg() {
		return img;
	}
}
