/*
 * Part of the API replacement: the endpoints of calls: peer info, orders opened and closed by calls.
 *
 * Rows of table "orders" that makeorder sets (values Strings; OrderApi reads the same rows):
 * order_number, cus_id, inter_id, from_language, des_language (language ids), comm_type ("1" video,
 * "2" voice), start_time and end_time ("yyyy-MM-dd HH:mm:ss"; end_time "" while open), comm_time
 * (seconds talked), price (per minute), comm_price (price x minutes), total_price (comm_price),
 * other_status "0" with other_price_name "" and other_price "0" (no surcharge), pay_status "0"
 * unpaid, eva_status "0" not rated, status "1" in a call, "2" closed by closeinterwork.
 * Table "missed": cus_id, inter_id, time of each call the translater did not answer.
 */
package apiserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

class CallApi implements ApiServer.Module {

	/** Yuan per minute of a call. */
	static final String PRICE = "1.50";
	static final String IN_CALL = "1";
	static final String CLOSED = "2";

	@Override
	public void register(ApiServer server) {
		server.on("appapi/getinterInfo", r -> peer(user(r, "uid", AccountApi.TRANSLATER)));
		server.on("appapi/getcusInfo", r -> peer(user(r, "uid", AccountApi.CUSTOMER)));
		server.on("appapi/makeorder", CallApi::makeOrder);
		server.on("appapi/changeorder", CallApi::changeOrder);
		server.on("appapi/closeinterwork", CallApi::closeOrder);
		server.on("appapi/nomissed", r -> {
			user(r, "cus_id", AccountApi.CUSTOMER);
			user(r, "inter_id", AccountApi.TRANSLATER);
			r.server.store.insert("missed", Store.row("cus_id", r.need("cus_id"), "inter_id", r.need("inter_id"), "time", now()));
			return new LinkedHashMap<String, Object>();
		});
	}

	/** The user of that role whose id is the parameter key; refuses any other. */
	private static Map<String, Object> user(Request r, String key, String role) {
		Map<String, Object> user = r.server.store.table("users").get(r.need(key));
		if (user == null || !role.equals(user.get("role"))) {
			throw new ApiError("no such user");
		}
		return user;
	}

	private static Object peer(Map<String, Object> user) {
		return Store.row("uid", user.get("id"), "name", user.get("name"), "userimg", user.get("userimg"));
	}

	private static Object makeOrder(Request r) {
		String cusId = (String) user(r, "cus_id", AccountApi.CUSTOMER).get("id");
		String interId = (String) user(r, "inter_id", AccountApi.TRANSLATER).get("id");
		Map<String, Object> order = r.server.store.insert("orders", Store.row("cus_id", cusId, "inter_id", interId,
				"from_language", r.need("from_language"), "des_language", r.need("des_language"),
				"comm_type", r.need("comm_type"), "start_time", r.need("start_time"), "end_time", "",
				"comm_time", "0", "price", PRICE, "comm_price", "0.00", "total_price", "0.00", "other_status", "0",
				"other_price_name", "", "other_price", "0", "pay_status", "0", "eva_status", "0", "status", IN_CALL));
		order.put("order_number", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.get("id"));
		return Store.row("order_number", order.get("order_number"));
	}

	/** Keeps the seconds talked of an order in a call of the signed-in user; answers its status. */
	private static Object changeOrder(Request r) {
		Object uid = r.user().get("id");
		Map<String, Object> order = null;
		for (Map<String, Object> row : r.server.store.table("orders").values()) {
			if (r.need("order_number").equals(row.get("order_number"))) {
				order = row;
			}
		}
		if (order == null || !(uid.equals(order.get("cus_id")) || uid.equals(order.get("inter_id")))) {
			throw new ApiError("no such order");
		}
		if (!r.need("comm_time").matches("\\d{1,9}")) {
			throw new ApiError("wrong comm_time");
		}
		if (IN_CALL.equals(order.get("status"))) {
			order.put("comm_time", r.need("comm_time"));
		}
		return Store.row("order_number", order.get("order_number"), "status", order.get("status"));
	}

	/**
	 * Closes the order in a call between the customer and the translater: minutes are the seconds
	 * talked / 60 to two places (as the app shows them), priced per minute; the translater has one
	 * more order.
	 */
	private static Object closeOrder(Request r) {
		Map<String, Object> translater = user(r, "inter_id", AccountApi.TRANSLATER);
		Map<String, Object> order = openOrder(r.server.store, (String) user(r, "cus_id", AccountApi.CUSTOMER).get("id"),
				(String) translater.get("id"));
		if (order == null) {
			throw new ApiError("no order in a call");
		}
		BigDecimal minutes = new BigDecimal((String) order.get("comm_time")).divide(new BigDecimal(60), 2, RoundingMode.DOWN);
		String price = minutes.multiply(new BigDecimal((String) order.get("price"))).setScale(2, RoundingMode.HALF_UP).toPlainString();
		order.put("comm_price", price);
		order.put("total_price", price);
		order.put("end_time", now());
		order.put("status", CLOSED);
		translater.put("order_count", String.valueOf(Integer.parseInt((String) translater.get("order_count")) + 1));
		return Store.row("order_number", order.get("order_number"));
	}

	/** The latest order in a call between the two, or null. */
	private static Map<String, Object> openOrder(Store store, String cusId, String interId) {
		Map<String, Object> open = null;
		for (Map<String, Object> order : store.table("orders").values()) {
			if (IN_CALL.equals(order.get("status")) && cusId.equals(order.get("cus_id")) && interId.equals(order.get("inter_id"))) {
				open = order;
			}
		}
		return open;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
