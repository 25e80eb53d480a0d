/*
 * Part of the API replacement: the endpoints of the translater profile: pairs, completing the profile, account, payout binding.
 *
 * Reads table "pairs" (TranslaterApi's: inter_id, first, two, ament "0" not tested) and adds to
 * it; reads table "orders" (CallApi's) for the balance and its history: the translater's orders
 * (inter_id) that are paid (pay_status "1"), each worth its total_price, earned at its end_time.
 * Keys it adds to a translater's row in "users": sex, educat, id_cards_type, id_cards, id_cards_img
 * (the kept photo's URL) and the payout account: account_type ("1" Alipay, "2" WeChat),
 * account_name (the Alipay account or the WeChat openid), account_user_name (the Alipay name).
 */
package apiserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProfileApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
		server.on("appapi/in_addlanguage", r -> {
			Map<String, Object> user = translater(r);
			addPair(r.server.store, user, r.need("from_language"), r.need("des_language"));
			return new LinkedHashMap<String, Object>();
		});
		server.on("appapi/in_adddata", ProfileApi::completeProfile);
		server.on("appapi/in_accountmsg", r -> {
			Map<String, Object> user = translater(r);
			BigDecimal balance = BigDecimal.ZERO;
			for (Map<String, Object> order : paidOrders(r.server.store, user)) {
				balance = balance.add(new BigDecimal((String) order.get("total_price")));
			}
			return Store.row("account", balance.setScale(2, RoundingMode.HALF_UP).toPlainString(), "account_msg", boundAccount(user));
		});
		server.on("appapi/in_accountlist", r -> {
			List<Map<String, Object>> history = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> order : paidOrders(r.server.store, translater(r))) {
				history.add(0, Store.row("change", order.get("total_price"), "c_time", order.get("end_time")));
			}
			return Store.page(history, r);
		});
		server.on("appapi/account_bind", r -> {
			Map<String, Object> user = translater(r);
			String type = r.need("account_type");
			if (!"1".equals(type) && !"2".equals(type)) {
				throw new ApiError("this kind of account can't be bound yet");
			}
			user.put("account_type", type);
			user.put("account_name", r.need("account_name"));
			user.put("account_user_name", "1".equals(type) ? r.need("account_user_name") : "");
			return new LinkedHashMap<String, Object>();
		});
	}

	private static Map<String, Object> translater(Request r) {
		Map<String, Object> user = r.user();
		if (!AccountApi.TRANSLATER.equals(user.get("role"))) {
			throw new ApiError("only translaters have a profile");
		}
		return user;
	}

	/** Adds a pair not yet tested; both languages must exist and differ, and the pair be new either way round. */
	private static void addPair(Store store, Map<String, Object> user, String first, String two) {
		if (!store.table("languages").containsKey(first) || !store.table("languages").containsKey(two)) {
			throw new ApiError("no such language");
		}
		if (first.equals(two)) {
			throw new ApiError("please choose two different languages");
		}
		for (Map<String, Object> pair : store.table("pairs").values()) {
			if (user.get("id").equals(pair.get("inter_id")) && (first.equals(pair.get("first")) && two.equals(pair.get("two"))
					|| two.equals(pair.get("first")) && first.equals(pair.get("two")))) {
				throw new ApiError("you have already added this language pair");
			}
		}
		store.insert("pairs", Store.row("inter_id", user.get("id"), "first", first, "two", two, "ament", "0"));
	}

	/** in_adddata: the profile of a translater whose login answered "120", with the ID photo as part "file". */
	private static Object completeProfile(Request r) {
		Map<String, Object> user = translater(r);
		String[] languages = r.need("lanuage").split(",");
		byte[] photo = r.files.get("file");
		if (languages.length != 2) {
			throw new ApiError("please choose two languages");
		}
		if (photo == null || photo.length == 0) {
			throw new ApiError("please add your ID photo");
		}
		String name = r.need("nick_name");
		String sex = r.need("sex");
		String educat = r.need("educat");
		String idType = r.need("id_cards_type");
		String idNumber = r.need("id_cards");
		addPair(r.server.store, user, languages[0], languages[1]);
		user.put("name", name);
		user.put("sex", sex);
		user.put("educat", educat);
		user.put("id_cards_type", idType);
		user.put("id_cards", idNumber);
		user.put("id_cards_img", r.server.store.keepFile(r.server, photo, "png"));
		user.put("complete", "1");
		return new LinkedHashMap<String, Object>();
	}

	/** The translater's paid orders, oldest first. */
	private static List<Map<String, Object>> paidOrders(Store store, Map<String, Object> user) {
		List<Map<String, Object>> paid = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> order : store.table("orders").values()) {
			if (user.get("id").equals(order.get("inter_id")) && "1".equals(order.get("pay_status"))) {
				paid.add(order);
			}
		}
		return paid;
	}

	/** The bound payout account as the account screen shows it; "" when none is bound. */
	private static String boundAccount(Map<String, Object> user) {
		if ("1".equals(user.get("account_type"))) {
			return "Alipay " + user.get("account_name") + " (" + user.get("account_user_name") + ")";
		}
		return "2".equals(user.get("account_type")) ? "WeChat" : "";
	}
}
