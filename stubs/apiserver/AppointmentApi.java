/*
 * Part of the API replacement: the endpoints of appointments: places, booking, the square.
 *
 * Table "regions" (seeded): id, name, pid ("0" for a country), level ("1" country, "2" province,
 * "3" city).
 * Table "appointments", one row per booking, with these keys (values Strings):
 *   id, order_number, cus_id, inter_id ("" until a translater takes it), agree_time (epoch ms),
 *   agree_date ("yyyy-MM-dd HH:mm"), from_language, des_language, from_language_msg,
 *   des_language_msg (the languages' names), comm_type ("1" video, else voice), sex ("1" male,
 *   "2" female, "3" any), city_id, region ("country,province,city"), address, notes,
 *   status ("1" open, "2" taken; OrderApi's cu_cancelorder sets "3", cancelled).
 * view(store, row) answers a copy for the lists, adding what is computed at reading: order_status
 * ("4" open, "2" open but its time has passed, "3" taken, "1" any other status), left_msg,
 * time_msg and inter_msg {name, userimg} of the translater who took it.
 */
package apiserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AppointmentApi implements ApiServer.Module {

	private static final long HOURS_72 = 72L * 60 * 60 * 1000;

	@Override
	public void register(ApiServer server) {
		seedRegions(server.store);
		server.on("appapi/addresscat", r -> regions(r.server.store, "0", "1"));
		server.on("appapi/addpro", r -> regions(r.server.store, r.need("pid"), "2"));
		server.on("appapi/addcity", r -> regions(r.server.store, r.need("pid"), "3"));
		server.on("appapi/makeagreeorder", AppointmentApi::book);
		server.on("appapi/listagreeorder", r -> {
			Map<String, Object> user = translater(r);
			List<Map<String, Object>> open = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : r.server.store.table("appointments").values()) {
				if ("1".equals(row.get("status")) && !expired(row) && serves(r.server.store, user, row)) {
					open.add(view(r.server.store, row));
				}
			}
			return Store.page(open, r);
		});
		server.on("appapi/interagreeorder", r -> {
			Map<String, Object> user = translater(r);
			Map<String, Object> row = find(r.server.store, r.need("order_number"));
			if (row == null) {
				throw new ApiError("no such appointment");
			}
			if (!"1".equals(row.get("status"))) {
				throw new ApiError("this appointment has already been taken");
			}
			if (expired(row)) {
				throw new ApiError("this appointment's time has passed");
			}
			if (!serves(r.server.store, user, row)) {
				throw new ApiError("you have not passed the test of this language pair");
			}
			row.put("inter_id", user.get("id"));
			row.put("status", "2");
			return new LinkedHashMap<String, Object>();
		});
		server.on("appapi/in_agreeorder", r -> {
			Map<String, Object> user = translater(r);
			List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : r.server.store.table("appointments").values()) {
				if (user.get("id").equals(row.get("inter_id")) && !OrderApi.CANCELLED.equals(row.get("status"))) {
					mine.add(view(r.server.store, row));
				}
			}
			return Store.page(mine, r);
		});
	}

	private static void seedRegions(Store store) {
		String[][] countries = { { "China", "Beijing", "Beijing", "Guangdong", "Guangzhou,Shenzhen", "Shanghai", "Shanghai" },
				{ "United States", "California", "Los Angeles,San Francisco", "New York", "New York City" },
				{ "Japan", "Tokyo", "Tokyo", "Osaka", "Osaka,Sakai" } };
		for (String[] country : countries) {
			Object countryId = store.insert("regions", Store.row("name", country[0], "pid", "0", "level", "1")).get("id");
			for (int i = 1; i < country.length; i += 2) {
				Object provinceId = store.insert("regions", Store.row("name", country[i], "pid", countryId, "level", "2")).get("id");
				for (String city : country[i + 1].split(",")) {
					store.insert("regions", Store.row("name", city, "pid", provinceId, "level", "3"));
				}
			}
		}
	}

	private static List<Map<String, Object>> regions(Store store, String pid, String level) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : store.table("regions").values()) {
			if (pid.equals(row.get("pid")) && level.equals(row.get("level"))) {
				list.add(Store.row("id", row.get("id"), "name", row.get("name")));
			}
		}
		return list;
	}

	private static Object book(Request r) {
		Map<String, Object> user = r.user();
		if (!AccountApi.CUSTOMER.equals(user.get("role"))) {
			throw new ApiError("only customers can book");
		}
		String unpaid = unpaidOrder(r.server.store, (String) user.get("id"));
		if (unpaid != null) {
			throw new ApiError("125", ApiServer.toJson(Store.row("order_number", unpaid)));
		}
		long time;
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:m:s");
			format.setLenient(false);
			time = format.parse(r.need("agree_time")).getTime();
		} catch (ParseException e) {
			throw new ApiError("wrong agree_time");
		}
		long now = System.currentTimeMillis();
		if (time <= now || time - now >= HOURS_72) {
			throw new ApiError("please choose a time within the next 72 hours");
		}
		String from = r.need("from_language");
		String des = r.need("des_language");
		Map<String, Map<String, Object>> languages = r.server.store.table("languages");
		if (!languages.containsKey(from) || !languages.containsKey(des) || from.equals(des)) {
			throw new ApiError("please choose two different languages");
		}
		Map<String, Object> city = r.server.store.table("regions").get(r.need("city_id"));
		if (city == null || !"3".equals(city.get("level"))) {
			throw new ApiError("no such city");
		}
		Map<String, Object> row = record(r.server.store, user.get("id"), from, des, time, "inter_id", "",
				"comm_type", r.need("comm_type"), "sex", r.opt("sex", "3"), "city_id", city.get("id"),
				"region", r.need("region"), "address", r.need("address"), "notes", r.opt("notes", ""), "status", "1");
		return Store.row("order_number", row.get("order_number"));
	}

	/** Adds an appointment of the customer for the pair at that time, with the other keys given; answers the row. */
	static Map<String, Object> record(Store store, Object cusId, String from, String des, long time, Object... keysAndValues) {
		Map<String, Object> row = Store.row("cus_id", cusId, "agree_time", String.valueOf(time),
				"agree_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time), "from_language", from,
				"des_language", des, "from_language_msg", OrderApi.languageName(store, from),
				"des_language_msg", OrderApi.languageName(store, des));
		row.putAll(Store.row(keysAndValues));
		store.insert("appointments", row);
		row.put("order_number", "A" + System.currentTimeMillis() + row.get("id"));
		return row;
	}

	/** The order_number of the customer's closed order (orders: status "2") not paid (pay_status "0"), or null. */
	private static String unpaidOrder(Store store, String uid) {
		for (Map<String, Object> order : store.table("orders").values()) {
			if (uid.equals(order.get("cus_id")) && "2".equals(order.get("status")) && "0".equals(order.get("pay_status"))) {
				return (String) order.get("order_number");
			}
		}
		return null;
	}

	private static Map<String, Object> translater(Request r) {
		Map<String, Object> user = r.user();
		if (!AccountApi.TRANSLATER.equals(user.get("role"))) {
			throw new ApiError("only translaters can take appointments");
		}
		return user;
	}

	/** Whether one of the translater's passed pairs is the appointment's, either way round. */
	private static boolean serves(Store store, Map<String, Object> user, Map<String, Object> row) {
		for (Map<String, Object> pair : TranslaterApi.passedPairs(store, user.get("id"))) {
			Object first = pair.get("first");
			Object two = pair.get("two");
			if (first.equals(row.get("from_language")) && two.equals(row.get("des_language"))
					|| two.equals(row.get("from_language")) && first.equals(row.get("des_language"))) {
				return true;
			}
		}
		return false;
	}

	private static boolean expired(Map<String, Object> row) {
		return Long.parseLong((String) row.get("agree_time")) <= System.currentTimeMillis();
	}

	static Map<String, Object> find(Store store, String orderNumber) {
		for (Map<String, Object> row : store.table("appointments").values()) {
			if (orderNumber.equals(row.get("order_number"))) {
				return row;
			}
		}
		return null;
	}

	/** A copy of the appointment with order_status, left_msg, time_msg and inter_msg. */
	static Map<String, Object> view(Store store, Map<String, Object> row) {
		Map<String, Object> view = new LinkedHashMap<String, Object>(row);
		String status;
		String left;
		if ("2".equals(row.get("status"))) {
			status = "3";
			left = "Taken";
		} else if (!"1".equals(row.get("status"))) {
			status = "1";
			left = "Over";
		} else if (expired(row)) {
			status = "2";
			left = "Nobody took it in time";
		} else {
			status = "4";
			left = "Waiting for a translator";
		}
		long minutes = (Long.parseLong((String) row.get("agree_time")) - System.currentTimeMillis()) / 60000;
		view.put("order_status", status);
		view.put("left_msg", left);
		view.put("time_msg", minutes > 0 ? "Starts in " + minutes / 60 + " h " + minutes % 60 + " min" : "Time is up");
		Map<String, Object> inter = store.table("users").get(row.get("inter_id"));
		view.put("inter_msg", inter == null ? null : Store.row("name", inter.get("name"), "userimg", inter.get("userimg")));
		return view;
	}
}
