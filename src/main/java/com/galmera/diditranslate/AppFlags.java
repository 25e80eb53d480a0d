/*
 * Holds a compile-time DEBUG switch, fixed at false here.
 */
package com.galmera.diditranslate;

public final class AppFlags {
	public static final boolean DEBUG = false;
}
