/*
 * Part of the API replacement: the endpoints of orders: pay, rate, order lists.
 */
package apiserver;

class OrderApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
	}
}
