/*
 * Stand-in for the Hyphenate call SDK (com.hyphenate), which no registry serves: thrown when a
 * call can't be made now (not signed in, or another call going on).
 */
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends Exception {

	public EMServiceNotReadyException(String message) {
		super(message);
	}
}
