/*
 * Part of the API replacement: the endpoints of the translater home: profile, online state,
 * messages, language pairs.
 */
package apiserver;

import java.util.Map;

class TranslaterApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
	}

	/** Adds the computed parts of a translater's profile (language pairs and their tests) to view. */
	static void addProfile(ApiServer server, Map<String, Object> user, Map<String, Object> view) {
	}
}
