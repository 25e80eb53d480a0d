/*
 * Part of the API replacement: the endpoints of the translater profile: pairs, completing the profile, account, payout binding.
 */
package apiserver;

class ProfileApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
	}
}
