/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves and whose push
 * service can't be had: it keeps the alias and whether push is stopped, and delivers no pushes.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

	private static boolean stopped;
	private static String alias;

	public static boolean isPushStopped(Context context) {
		return stopped;
	}

	public static void resumePush(Context context) {
		stopped = false;
	}

	public static void stopPush(Context context) {
		stopped = true;
	}

	public static void setAliasAndTags(Context context, String newAlias, Set<String> tags, TagAliasCallback callback) {
		alias = newAlias;
		callback.gotResult(0, newAlias, tags);
	}
}
