/*
 * Part of the API replacement: the endpoints of settings: profile updates, help and about.
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

class SettingsApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
		server.on("appapi/cu_updatefile", SettingsApi::updateAvatar);
		server.on("appapi/in_updatefile", SettingsApi::updateAvatar);
		server.on("appapi/cu_updatename", SettingsApi::updateName);
		server.on("appapi/in_updatename", SettingsApi::updateName);
		server.on("appapi/cu_updatepas", SettingsApi::updatePassword);
		server.on("appapi/in_updatepas", SettingsApi::updatePassword);
		server.on("appapi/cu_updatetel", r -> updatePhone(r, AccountApi.CUSTOMER, "2"));
		server.on("appapi/in_updatetel", r -> updatePhone(r, AccountApi.TRANSLATER, "7"));
		server.on("appapi/helplist", r -> new ArrayList<Object>(r.server.store.table("help").values()));
		server.on("appapi/aboutlist", r -> new ArrayList<Object>(r.server.store.table("about").values()));
		server.store.insert("help", Store.row("title", "How do I call a translator?", "url", "http://www.example.com/help/call"));
		server.store.insert("help", Store.row("title", "How is a call charged?", "url", "http://www.example.com/help/price"));
		server.store.insert("help", Store.row("title", "How do I pay an order?", "url", "http://www.example.com/help/pay"));
		server.store.insert("about", Store.row("title", "About DidiTranslate", "url", "http://www.example.com/about"));
		server.store.insert("about", Store.row("title", "Terms of service", "url", "http://www.example.com/terms"));
	}

	/** Keeps the uploaded picture (part "file") and makes it the user's avatar. */
	private static Object updateAvatar(Request r) {
		Map<String, Object> user = r.user();
		byte[] file = r.files.get("file");
		if (file == null || file.length == 0) {
			throw new ApiError("missing file");
		}
		String url = r.server.store.keepFile(r.server, file, "jpg");
		user.put("userimg", url);
		return Store.row("img", url);
	}

	private static Object updateName(Request r) {
		r.user().put("name", r.need("name"));
		return new LinkedHashMap<String, Object>();
	}

	private static Object updatePassword(Request r) {
		Map<String, Object> user = r.user();
		if (!user.get("pas").equals(r.need("oldpas"))) {
			throw new ApiError("the old password is wrong");
		}
		if (!r.need("newpas").equals(r.need("regnewpas"))) {
			throw new ApiError("the passwords differ");
		}
		user.put("pas", r.need("newpas"));
		return new LinkedHashMap<String, Object>();
	}

	/** The code was sent to the number on file; the new number must not belong to another user of the role. */
	private static Object updatePhone(Request r, String role, String verifyType) {
		Map<String, Object> user = r.user();
		String tel = r.need("tel");
		if (AccountApi.findByPhone(r.server.store, role, tel) != null) {
			throw new ApiError("this phone number is already registered");
		}
		AccountApi.checkVerify(r, (String) user.get("tel"), verifyType);
		user.put("tel", tel);
		user.put("phone", tel);
		user.put("area_id", r.opt("area_id", (String) user.get("area_id")));
		return new LinkedHashMap<String, Object>();
	}
}
