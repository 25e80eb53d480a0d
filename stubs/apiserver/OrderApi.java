/*
 * Part of the API replacement: the endpoints of orders: pay, rate, order lists.
 *
 * Reads the rows of table "orders" that CallApi opens and closes, and marks them paid
 * (pay_status "1") when BeeCloud reports the bill paid at beecloud/webhook, and rated
 * (eva_status "1") by evaluate. Table "evaluations": inter_id, cus_id, order_number, star, content;
 * a translater's star is the average of theirs. Lists the customer's appointments of
 * AppointmentApi's table "appointments"; a cancelled one gets status "3". Sets the ament of a
 * pair in table "pairs" when the exam site reports its test at examsite/result.
 */
package apiserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrderApi implements ApiServer.Module {

	static final String CANCELLED = "3";

	@Override
	public void register(ApiServer server) {
		server.on("appapi/payorder", r -> {
			Map<String, Object> order = closedOrder(r, "cus_id");
			Map<String, Object> inter = r.server.store.table("users").get(order.get("inter_id"));
			List<String> languages = new ArrayList<String>();
			for (Map<String, Object> pair : r.server.store.table("pairs").values()) {
				if (inter.get("id").equals(pair.get("inter_id")) && "1".equals(pair.get("ament"))) {
					languages.add(languageName(r.server.store, pair.get("first")) + " - " + languageName(r.server.store, pair.get("two")));
				}
			}
			return Store.row("inter", Store.row("id", inter.get("id"), "name", inter.get("name"), "userimg", inter.get("userimg"),
					"star", inter.get("star"), "count", inter.get("order_count"), "language", languages), "order", order);
		});
		server.on("beecloud/webhook", r -> {
			Map<String, Object> order = find(r.server.store, r.need("transaction_id"));
			if (order == null || !CallApi.CLOSED.equals(order.get("status")) || !"0".equals(order.get("pay_status"))) {
				throw new ApiError("no such unpaid order");
			}
			BigDecimal cents = new BigDecimal((String) order.get("total_price")).movePointRight(2);
			String fee = r.need("transaction_fee");
			if (!fee.matches("\\d{1,9}") || cents.subtract(new BigDecimal(fee)).abs().compareTo(BigDecimal.ONE) > 0) {
				throw new ApiError("wrong fee");
			}
			order.put("pay_status", "1");
			return new LinkedHashMap<String, Object>();
		});
		// The exam site reports a translater's test of a pair: ament "1" passed, "2" failed.
		server.on("examsite/result", r -> {
			String ament = r.need("ament");
			if (!"1".equals(ament) && !"2".equals(ament)) {
				throw new ApiError("wrong result");
			}
			for (Map<String, Object> pair : r.server.store.table("pairs").values()) {
				if (r.need("uid").equals(pair.get("inter_id")) && r.need("from_language").equals(pair.get("first"))
						&& r.need("des_language").equals(pair.get("two"))) {
					pair.put("ament", ament);
					return new LinkedHashMap<String, Object>();
				}
			}
			throw new ApiError("no such language pair");
		});
		server.on("appapi/evaluate", OrderApi::evaluate);
		server.on("appapi/cu_agreeorder", r -> {
			Object uid = r.user().get("id");
			List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : r.server.store.table("appointments").values()) {
				if (uid.equals(row.get("cus_id")) && !CANCELLED.equals(row.get("status"))) {
					mine.add(0, AppointmentApi.view(r.server.store, row));
				}
			}
			return Store.row("data", Store.page(mine, r));
		});
		server.on("appapi/cu_cancelorder", r -> {
			Map<String, Object> row = AppointmentApi.find(r.server.store, r.need("order_number"));
			if (row == null || !r.user().get("id").equals(row.get("cus_id"))) {
				throw new ApiError("no such appointment");
			}
			Object status = AppointmentApi.view(r.server.store, row).get("order_status");
			if (!"3".equals(status) && !"4".equals(status)) {
				throw new ApiError("this appointment can't be cancelled");
			}
			row.put("status", CANCELLED);
			return new LinkedHashMap<String, Object>();
		});
		server.on("appapi/cu_completeorder", r -> closedOrders(r, "cus_id"));
		server.on("appapi/in_completeorder", r -> closedOrders(r, "inter_id"));
	}

	/** Rates a closed order of the customer, once; the translater's star becomes the average of their ratings. */
	private static Object evaluate(Request r) {
		Map<String, Object> order = closedOrder(r, "cus_id");
		if (!order.get("inter_id").equals(r.need("inter_id"))) {
			throw new ApiError("this translater did not take the order");
		}
		if (!"0".equals(order.get("eva_status"))) {
			throw new ApiError("this order is already rated");
		}
		BigDecimal star;
		try {
			star = new BigDecimal(r.need("star"));
		} catch (NumberFormatException e) {
			throw new ApiError("wrong star");
		}
		if (star.compareTo(BigDecimal.ONE) < 0 || star.compareTo(new BigDecimal(5)) > 0) {
			throw new ApiError("wrong star");
		}
		r.server.store.insert("evaluations", Store.row("inter_id", order.get("inter_id"), "cus_id", order.get("cus_id"),
				"order_number", order.get("order_number"), "star", star.toPlainString(), "content", r.opt("content", "")));
		order.put("eva_status", "1");
		BigDecimal sum = BigDecimal.ZERO;
		int count = 0;
		for (Map<String, Object> row : r.server.store.table("evaluations").values()) {
			if (order.get("inter_id").equals(row.get("inter_id"))) {
				sum = sum.add(new BigDecimal((String) row.get("star")));
				count++;
			}
		}
		r.server.store.table("users").get(order.get("inter_id")).put("star",
				sum.divide(new BigDecimal(count), 1, RoundingMode.HALF_UP).toPlainString());
		return new LinkedHashMap<String, Object>();
	}

	/** The closed order named by order_number whose customer or translater (key) is the signed-in user. */
	private static Map<String, Object> closedOrder(Request r, String key) {
		Object uid = r.user().get("id");
		Map<String, Object> order = find(r.server.store, r.need("order_number"));
		if (order == null || !uid.equals(order.get(key)) || CallApi.IN_CALL.equals(order.get("status"))) {
			throw new ApiError("no such closed order");
		}
		return order;
	}

	/** One page of the signed-in user's closed orders, newest first, with the languages' names. */
	private static Object closedOrders(Request r, String key) {
		Object uid = r.user().get("id");
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> order : r.server.store.table("orders").values()) {
			if (uid.equals(order.get(key)) && !CallApi.IN_CALL.equals(order.get("status"))) {
				Map<String, Object> view = new LinkedHashMap<String, Object>(order);
				view.put("from_language", languageName(r.server.store, order.get("from_language")));
				view.put("des_language", languageName(r.server.store, order.get("des_language")));
				list.add(view);
			}
		}
		Collections.reverse(list);
		return Store.page(list, r);
	}

	private static Map<String, Object> find(Store store, String orderNumber) {
		for (Map<String, Object> order : store.table("orders").values()) {
			if (orderNumber.equals(order.get("order_number"))) {
				return order;
			}
		}
		return null;
	}

	static String languageName(Store store, Object id) {
		Map<String, Object> language = store.table("languages").get(id);
		return language == null ? String.valueOf(id) : String.valueOf(language.get("lname"));
	}
}
