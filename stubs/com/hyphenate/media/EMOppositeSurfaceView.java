/*
 * Stand-in for the Hyphenate call SDK (com.hyphenate.media), which no registry serves: the view of
 * the other party in a video call, a plain View here.
 */
package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;

import com.superrtc.sdk.VideoView;

public class EMOppositeSurfaceView extends VideoView {

	public EMOppositeSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
