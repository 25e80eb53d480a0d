/*
 * Built in code, not parsed. name and id are fixed at construction. choose starts false and is the
 * only value that changes afterwards.
 */
package com.galmera.diditranslate.model;

/** A rating tag of the evaluation screen; id is its place among the tags. */
public class Evaluate {

	private String name;
	private int id;
	private boolean choose;

	public Evaluate(String name, int id) {
		this.name = name;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public boolean isChoose() {
		return choose;
	}

	public void setChoose(boolean choose) {
		this.choose = choose;
	}
}
