/*
 * Part of the API replacement: the endpoints of the customer home: languages, online count, instant request, unpaid order.
 *
 * A matched instant request is recorded as an appointment (AppointmentApi's table "appointments")
 * already taken by the matched translater, starting now, so that both find it in their lists.
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CustomerHomeApi implements ApiServer.Module {

	private static final String[] LANGUAGES = { "Chinese", "English", "Japanese", "Korean", "French", "German" };

	@Override
	public void register(ApiServer server) {
		Map<String, Map<String, Object>> languages = server.store.table("languages");
		for (int i = 0; i < LANGUAGES.length; i++) {
			String id = String.valueOf(i + 1);
			languages.put(id, Store.row("id", id, "lname", LANGUAGES[i], "img", ""));
		}
		server.on("appapi/language", r -> Store.page(new ArrayList<Object>(r.server.store.table("languages").values()), r));
		server.on("appapi/getinter", r -> Store.row("count", String.valueOf(online(r.server.store, r.need("sex")).size())));
		server.on("appapi/appointinter", CustomerHomeApi::appoint);
		server.on("appapi/noorder", r -> {
			refuseUnpaid(r.server.store, r.user());
			return new LinkedHashMap<String, Object>();
		});
	}

	/** The translaters online now, of that sex ("1" male, "2" female, "3" any). */
	private static List<Map<String, Object>> online(Store store, String sex) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> user : store.table("users").values()) {
			if (AccountApi.TRANSLATER.equals(user.get("role")) && "1".equals(user.get("is_order"))
					&& ("3".equals(sex) || sex.equals(user.get("sex")))) {
				found.add(user);
			}
		}
		return found;
	}

	/**
	 * An online translater of that sex who passed the test of the pair, in either direction: the
	 * translater's public data, and the match recorded; none free: an empty list.
	 */
	private static Object appoint(Request r) {
		Store store = r.server.store;
		Map<String, Object> customer = r.user();
		refuseUnpaid(store, customer);
		String from = r.need("from_language");
		String to = r.need("des_language");
		String sex = r.need("sex");
		for (Map<String, Object> user : online(store, sex)) {
			for (Map<String, Object> pair : store.table("pairs").values()) {
				if (user.get("id").equals(pair.get("inter_id")) && "1".equals(pair.get("ament"))
						&& (from.equals(pair.get("first")) && to.equals(pair.get("two"))
								|| to.equals(pair.get("first")) && from.equals(pair.get("two")))) {
					AppointmentApi.record(store, customer.get("id"), from, to, System.currentTimeMillis(), "inter_id", user.get("id"),
							"comm_type", "1", "sex", sex, "city_id", "", "region", "", "address", "", "notes", "", "status", "2");
					return Store.row("uid", user.get("id"), "name", user.get("name"), "userimg", user.get("userimg"));
				}
			}
		}
		return new ArrayList<Object>();
	}

	/** Code "125" with the order_number while the customer has a closed order not paid yet. */
	private static void refuseUnpaid(Store store, Map<String, Object> user) {
		for (Map<String, Object> order : store.table("orders").values()) {
			if (user.get("id").equals(order.get("cus_id")) && "0".equals(order.get("pay_status"))
					&& "2".equals(order.get("status"))) {
				throw new ApiError("125", ApiServer.toJson(Store.row("order_number", order.get("order_number"))));
			}
		}
	}
}
