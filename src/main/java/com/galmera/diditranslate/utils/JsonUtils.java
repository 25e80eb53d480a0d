/*
 * All calls share one Gson instance, which is built once with default settings and matches JSON
 * keys to field names.
 */
package com.galmera.diditranslate.utils;

import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** Turns the API's JSON into model objects; null when it can't be read. */
public class JsonUtils {

	private static final Gson GSON = new Gson();

	public static <T> T fromJson(String json, Class<T> clazz) {
		try {
			return GSON.fromJson(json, clazz);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static <T> List<T> fromJsonArray(JSONArray array, Class<T> clazz) {
		if (array == null) {
			return null;
		}
		List<T> list = new ArrayList<T>();
		for (int i = 0; i < array.length(); i++) {
			// Each element is turned back into JSON text. A JSON null element reads as "null",
			// parses to null and so ends the loop below.
			T item = fromJson(array.opt(i).toString(), clazz);
			// One unreadable element discards the whole list: the caller gets null, never a
			// partial list.
			if (item == null) {
				return null;
			}
			list.add(item);
		}
		return list;
	}
}
