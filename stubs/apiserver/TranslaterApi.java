/*
 * Part of the API replacement: the endpoints of the translater home: profile, online state,
 * messages, language pairs.
 *
 * Table "pairs", one row per language pair of a translater: inter_id, first, two (language ids),
 * ament ("0" test not taken, "1" passed, "2" failed). Names come from table "languages".
 * A translater's profile adds: language (the passed pairs) and no_pass_language (the others), each
 * null when there is none; no_pass_arr, the first pair not passed, with no_pass_status "2" (its
 * test not taken) or "3" (failed), else "1"; msg, the text about no_pass_arr; sumprice, the total
 * of the translater's paid orders (table "orders": inter_id, pay_status "1", total_price).
 * Messages are the appointments (AppointmentApi's table) this translater took and that are still
 * to come.
 */
package apiserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TranslaterApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
		server.on("appapi/getintermsg", r -> AccountApi.publicView(r.server, translater(r)));
		server.on("appapi/in_isorder", r -> {
			Map<String, Object> user = translater(r);
			String isOrder = r.need("is_order");
			if (!"1".equals(isOrder) && !"2".equals(isOrder)) {
				throw new ApiError("wrong is_order");
			}
			if ("1".equals(isOrder) && passedPairs(r.server.store, user.get("id")).isEmpty()) {
				throw new ApiError("please pass the test of a language pair first");
			}
			user.put("is_order", isOrder);
			return new LinkedHashMap<String, Object>();
		});
		server.on("appapi/inremindagreeorder", r -> {
			Map<String, Object> user = translater(r);
			List<Map<String, Object>> messages = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : r.server.store.table("appointments").values()) {
				if (user.get("id").equals(row.get("inter_id")) && "2".equals(row.get("status"))
						&& Long.parseLong((String) row.get("agree_time")) > System.currentTimeMillis()) {
					String type = "1".equals(row.get("comm_type")) ? "video" : "voice";
					messages.add(Store.row("order_number", row.get("order_number"), "agree_date", row.get("agree_date"),
							"msg", "Your " + type + " appointment, " + row.get("from_language_msg") + " - "
									+ row.get("des_language_msg") + ", at " + row.get("agree_date") + ": " + row.get("address")));
				}
			}
			messages.sort((a, b) -> ((String) a.get("agree_date")).compareTo((String) b.get("agree_date")));
			return messages;
		});
		server.on("appapi/in_dellanguage", r -> {
			Map<String, Object> user = translater(r);
			String from = r.need("from_language");
			String des = r.need("des_language");
			for (Map.Entry<String, Map<String, Object>> e : r.server.store.table("pairs").entrySet()) {
				Map<String, Object> pair = e.getValue();
				if (user.get("id").equals(pair.get("inter_id")) && from.equals(pair.get("first")) && des.equals(pair.get("two"))) {
					if ("1".equals(pair.get("ament"))) {
						throw new ApiError("a passed language pair can't be removed");
					}
					r.server.store.table("pairs").remove(e.getKey());
					return new LinkedHashMap<String, Object>();
				}
			}
			throw new ApiError("no such language pair");
		});
	}

	private static Map<String, Object> translater(Request r) {
		Map<String, Object> user = r.user();
		if (!AccountApi.TRANSLATER.equals(user.get("role"))) {
			throw new ApiError("only translaters have this");
		}
		return user;
	}

	/** The translater's pairs that passed their test (ament "1"): rows of table "pairs". */
	static List<Map<String, Object>> passedPairs(Store store, Object uid) {
		List<Map<String, Object>> passed = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> pair : store.table("pairs").values()) {
			if (uid.equals(pair.get("inter_id")) && "1".equals(pair.get("ament"))) {
				passed.add(pair);
			}
		}
		return passed;
	}

	/** Adds the computed parts of a translater's profile (language pairs and their tests) to view. */
	static void addProfile(ApiServer server, Map<String, Object> user, Map<String, Object> view) {
		List<Map<String, Object>> passed = new ArrayList<Map<String, Object>>();
		List<Map<String, Object>> notPassed = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> pair : server.store.table("pairs").values()) {
			if (user.get("id").equals(pair.get("inter_id"))) {
				Map<String, Object> language = Store.row("first", pair.get("first"), "two", pair.get("two"),
						"first_language", languageName(server.store, pair.get("first")),
						"two_language", languageName(server.store, pair.get("two")), "ament", pair.get("ament"));
				("1".equals(pair.get("ament")) ? passed : notPassed).add(language);
			}
		}
		view.put("language", passed.isEmpty() ? null : passed);
		view.put("no_pass_language", notPassed.isEmpty() ? null : notPassed);
		Map<String, Object> first = notPassed.isEmpty() ? null : notPassed.get(0);
		view.put("no_pass_arr", first);
		if (first == null) {
			view.put("no_pass_status", "1");
			view.put("msg", "");
		} else {
			boolean untested = "0".equals(first.get("ament"));
			String pairName = first.get("first_language") + " - " + first.get("two_language");
			view.put("no_pass_status", untested ? "2" : "3");
			view.put("msg", untested ? "You have not taken the test of " + pairName + " yet."
					: "You did not pass the test of " + pairName + ". Take it again or give the pair up.");
		}
		BigDecimal sum = BigDecimal.ZERO;
		for (Map<String, Object> order : server.store.table("orders").values()) {
			if (user.get("id").equals(order.get("inter_id")) && "1".equals(order.get("pay_status"))) {
				sum = sum.add(new BigDecimal((String) order.get("total_price")));
			}
		}
		view.put("sumprice", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
	}

	private static Object languageName(Store store, Object id) {
		Map<String, Object> language = store.table("languages").get(id);
		return language == null ? "" : language.containsKey("lname") ? language.get("lname") : language.get("name");
	}
}
