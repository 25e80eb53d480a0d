/*
 * Part of the API replacement: the endpoints of appointments: places, booking, the square.
 */
package apiserver;

class AppointmentApi implements ApiServer.Module {

	@Override
	public void register(ApiServer server) {
	}
}
