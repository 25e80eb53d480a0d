/*
 * Part of the API replacement: the endpoints of the customer home: languages, online count, instant request, unpaid order.
 */
package apiserver;

class CustomerHomeApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
	}
}
