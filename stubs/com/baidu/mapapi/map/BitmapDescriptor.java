/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a marker icon, by
 * its drawable resource.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

	public final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
