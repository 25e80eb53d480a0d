/*
 * Groups permission name strings; JPushPermission holds the JPush message permission name.
 */
package com.galmera.diditranslate;

public final class PermissionConstants {

	/** 极光推送权限 */
	public static final class JPushPermission {
		public static final String JPUSH_MESSAGE = "com.galmera.diditranslate.permission.JPUSH_MESSAGE";
	}
	
}
