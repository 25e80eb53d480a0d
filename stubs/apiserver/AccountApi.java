/*
 * Part of the API replacement: accounts. Verification codes, registration, login and password
 * reset for customers (role "1", cu_) and translaters (role "2", in_); the country codes of the
 * picker. Passwords are kept as the salted hashes the app sends.
 */
package apiserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccountApi implements ApiServer.Module {

	public static final String CUSTOMER = "1";
	public static final String TRANSLATER = "2";
	private static final SecureRandom RANDOM = new SecureRandom();

	/** Seeded country codes: id (the app's area_id, "1" by default), calling code, name, hot. */
	private static final String[][] COUNTRY_CODES = { { "1", "86", "China", "1" }, { "2", "852", "Hong Kong", "1" },
			{ "3", "1", "United States", "1" }, { "4", "44", "United Kingdom", "1" }, { "5", "81", "Japan", "0" },
			{ "6", "82", "South Korea", "0" }, { "7", "49", "Germany", "0" }, { "8", "33", "France", "0" },
			{ "9", "7", "Russia", "0" }, { "10", "61", "Australia", "0" } };

	@Override
	public void register(ApiServer server) {
		for (String[] c : COUNTRY_CODES) {
			server.store.table("countrycodes").put(c[0], Store.row("id", c[0], "code", c[1], "name", c[2], "hot", c[3]));
		}
		server.on("appapi/sendMessage", r -> {
			String code = String.format("%06d", RANDOM.nextInt(1000000));
			r.server.store.table("verify").put(r.need("phone") + "/" + r.need("verify_type"), Store.row("code", code));
			// No SMS gateway here: the code is "sent" by writing it to the server's output.
			System.out.println("verification code for " + r.need("phone") + " (type " + r.need("verify_type") + "): " + code);
			return new LinkedHashMap<String, Object>();
		});
		server.on("appapi/cu_register", r -> register(r, CUSTOMER, "3"));
		server.on("appapi/in_register", r -> register(r, TRANSLATER, "5"));
		server.on("appapi/cu_login", r -> login(r, CUSTOMER));
		server.on("appapi/in_login", r -> login(r, TRANSLATER));
		server.on("appapi/cu_forgetpas", r -> resetPassword(r, CUSTOMER, "4"));
		server.on("appapi/in_forgetpas", r -> resetPassword(r, TRANSLATER, "5"));
		server.on("appapi/countrycode", AccountApi::countryCodes);
	}

	/** The picker's lists: hot = the often chosen codes, normal = all of them. */
	private static Object countryCodes(Request r) {
		List<Map<String, Object>> hot = new ArrayList<Map<String, Object>>();
		List<Map<String, Object>> normal = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : r.server.store.table("countrycodes").values()) {
			Map<String, Object> item = Store.row("id", c.get("id"), "code", c.get("code"), "name", c.get("name"));
			if ("1".equals(c.get("hot"))) {
				hot.add(item);
			}
			normal.add(item);
		}
		return Store.row("hot", hot, "normal", normal);
	}

	/** Uses up the code last sent to the phone for that verify_type; refuses a wrong one. */
	public static void checkVerify(Request r, String phone, String verifyType) {
		Map<String, Map<String, Object>> codes = r.server.store.table("verify");
		Map<String, Object> sent = codes.get(phone + "/" + verifyType);
		if (sent == null || !sent.get("code").equals(r.need("verify"))) {
			throw new ApiError("wrong verification code");
		}
		codes.remove(phone + "/" + verifyType);
	}

	/** The user of that role with that phone number, or null. */
	public static Map<String, Object> findByPhone(Store store, String role, String phone) {
		for (Map<String, Object> user : store.table("users").values()) {
			if (role.equals(user.get("role")) && phone.equals(user.get("tel"))) {
				return user;
			}
		}
		return null;
	}

	private static Object register(Request r, String role, String verifyType) {
		String tel = r.need("tel");
		checkVerify(r, tel, verifyType);
		if (findByPhone(r.server.store, role, tel) != null) {
			throw new ApiError("this phone number is already registered");
		}
		Map<String, Object> user = Store.row("role", role, "area_id", r.opt("area_id", ""), "tel", tel,
				"phone", tel, "pas", r.need("pas"), "name", tel, "userimg", "", "token", "");
		if (TRANSLATER.equals(role)) {
			user.put("complete", "0");
			user.put("star", "0");
			user.put("order_count", "0");
			user.put("sumprice", "0");
			user.put("is_order", "0");
		}
		r.server.store.insert("users", user);
		user.put("uid", user.get("id"));
		return new LinkedHashMap<String, Object>();
	}

	private static Object login(Request r, String role) {
		Map<String, Object> user = findByPhone(r.server.store, role, r.need("tel"));
		if (user == null || !user.get("pas").equals(r.need("pas"))) {
			throw new ApiError("wrong phone number or password");
		}
		// Issued at the first login and kept: the app also signs in to chat with it.
		if ("".equals(user.get("token"))) {
			user.put("token", UUID.randomUUID().toString());
		}
		if (TRANSLATER.equals(role) && !"1".equals(user.get("complete"))) {
			// An incomplete profile: the message carries the translater's uid and token.
			throw new ApiError("120", ApiServer.toJson(Store.row("uid", user.get("uid"), "token", user.get("token"))));
		}
		return publicView(r.server, user);
	}

	private static Object resetPassword(Request r, String role, String verifyType) {
		String tel = r.need("tel");
		Map<String, Object> user = findByPhone(r.server.store, role, tel);
		if (user == null) {
			throw new ApiError("this phone number is not registered");
		}
		checkVerify(r, tel, verifyType);
		if (!r.need("newpas").equals(r.need("regnewpas"))) {
			throw new ApiError("the passwords differ");
		}
		user.put("pas", r.need("newpas"));
		return new LinkedHashMap<String, Object>();
	}

	/**
	 * The user as the app reads it: the row without the password; a translater's profile adds what
	 * the translater module computes.
	 */
	public static Map<String, Object> publicView(ApiServer server, Map<String, Object> user) {
		Map<String, Object> view = new LinkedHashMap<String, Object>(user);
		view.remove("pas");
		if (TRANSLATER.equals(user.get("role"))) {
			TranslaterApi.addProfile(server, user, view);
		}
		return view;
	}
}
