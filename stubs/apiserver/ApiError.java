/*
 * Part of the API replacement: a failed request, answered as {"code": code, "msg": message}.
 */
package apiserver;

public class ApiError extends RuntimeException {

	public final String code;

	public ApiError(String code, String message) {
		super(message);
		this.code = code;
	}

	/** A refused request, code "0". */
	public ApiError(String message) {
		this("0", message);
	}
}
