/*
 * Stand-in for the Hyphenate call SDK (com.hyphenate), which no registry serves: thrown when a
 * call is to be answered, rejected or ended and there is none.
 */
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends Exception {

	public EMNoActiveCallException(String message) {
		super(message);
	}
}
