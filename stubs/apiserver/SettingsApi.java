/*
 * Part of the API replacement: the endpoints of settings: profile updates, help and about.
 */
package apiserver;

class SettingsApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
	}
}
