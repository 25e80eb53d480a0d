/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: makes marker icons.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}
}
