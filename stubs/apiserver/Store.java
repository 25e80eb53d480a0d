/*
 * Part of the API replacement: its state in memory. Each table maps an id to a row, a map of
 * field names to values; rows keep the field names that the app reads.
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

	static final String FILES = "files/";
	final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private final Map<String, Map<String, Map<String, Object>>> tables = new HashMap<String, Map<String, Map<String, Object>>>();
	private int lastId = 0;

	public Map<String, Map<String, Object>> table(String name) {
		return tables.computeIfAbsent(name, k -> new LinkedHashMap<String, Map<String, Object>>());
	}

	/** Adds the row under a new id, kept in the row's "id" field too, and answers the row. */
	public Map<String, Object> insert(String table, Map<String, Object> row) {
		String id = String.valueOf(++lastId);
		row.put("id", id);
		table(table).put(id, row);
		return row;
	}

	public static Map<String, Object> row(Object... keysAndValues) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

	/** Keeps a file under a new name and answers the URL at which the server serves it. */
	public String keepFile(ApiServer server, byte[] bytes, String extension) {
		String name = (++lastId) + "." + extension;
		files.put(name, bytes);
		return server.fileUrl(name);
	}

	/** The page of p (from 1) and limit, as the app asks for lists. */
	public static <T> List<T> page(List<T> all, Request request) {
		int p = Integer.parseInt(request.opt("p", "1"));
		int limit = Integer.parseInt(request.opt("limit", "10"));
		int from = Math.max(0, (p - 1) * limit);
		return new ArrayList<T>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
	}
}
