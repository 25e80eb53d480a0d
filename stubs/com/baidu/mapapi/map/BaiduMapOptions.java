/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: map options.
 */
package com.baidu.mapapi.map;

public class BaiduMapOptions {

	public BaiduMapOptions scrollGesturesEnabled(boolean enabled) {
		return this;
	}

	public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
		return this;
	}
}
