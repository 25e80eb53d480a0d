/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: the
 * platforms a sign-in can go through. The app signs in only with WeChat.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN
}
