/*
 * Two lists parsed from one reply; either is null when its key is missing, which
 * CommonUtils.isListEmpty treats as empty.
 */
package com.galmera.diditranslate.model;

import java.util.List;

/** The country-code picker's lists: the often chosen ones (hot) and all of them (normal). */
public class Place {

	private List<CountryCode> hot;
	private List<CountryCode> normal;

	public List<CountryCode> getHot() {
		return hot;
	}

	public List<CountryCode> getNormal() {
		return normal;
	}
}
