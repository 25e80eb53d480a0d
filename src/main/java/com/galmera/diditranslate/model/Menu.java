/*
 * Built in code, not parsed. activity is the class to launch. img is an int value, unlike the text
 * image addresses of the parsed records.
 */
package com.galmera.diditranslate.model;

/** A row of the side menu: its name, the screen it opens and its icon. */
public class Menu {

	private String name;
	private Class<?> activity;
	private int img;

	public Menu(String name, Class<?> activity, int img) {
		this.name = name;
		this.activity = activity;
		this.img = img;
	}

	public String getName() {
		return name;
	}

	public Class<?> getActivity() {
		return activity;
	}

	public int getImg() {
		return img;
	}
}
