/*
 * Part of the API replacement: the endpoints of calls: peer info, orders opened and closed by calls.
 */
package apiserver;

class CallApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
	}
}
