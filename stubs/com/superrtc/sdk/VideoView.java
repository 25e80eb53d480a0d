/*
 * Stand-in for the Hyphenate call SDK's video view (com.superrtc.sdk), which no registry serves:
 * a plain View that keeps its scale mode; no media is drawn.
 */
package com.superrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {

	public enum EMCallViewScaleMode {
		EMCallViewScaleModeAspectFill
	}

	private EMCallViewScaleMode scaleMode;

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScaleMode(EMCallViewScaleMode scaleMode) {
		this.scaleMode = scaleMode;
	}
}
