/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the map's state,
 * its centre and zoom and the overlays shown on it.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	private MapStatus status;
	final List<Overlay> overlays = new ArrayList<Overlay>();

	public void setMapStatus(MapStatusUpdate update) {
		status = update.status;
	}

	public MapStatus getMapStatus() {
		return status;
	}

	public Overlay addOverlay(MarkerOptions options) {
		Overlay overlay = new Overlay(this, options);
		overlays.add(overlay);
		return overlay;
	}

	/** The overlays now shown; no SDK member, the stand-in's view of what the map draws. */
	public List<Overlay> getOverlays() {
		return new ArrayList<Overlay>(overlays);
	}
}
