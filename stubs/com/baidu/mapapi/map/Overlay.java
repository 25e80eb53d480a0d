/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: an overlay shown
 * on a BaiduMap until removed.
 */
package com.baidu.mapapi.map;

public class Overlay {

	private final BaiduMap map;
	public final MarkerOptions options;

	Overlay(BaiduMap map, MarkerOptions options) {
		this.map = map;
		this.options = options;
	}

	public void remove() {
		map.overlays.remove(this);
	}
}
