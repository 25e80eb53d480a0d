/*
 * Stores the three label texts for one pull end, and PullToRefreshBase reads them at each touch
 * event.
 */
package com.galmera.common.pull;

/** The labels of one end (pull down or pull up) of a PullToRefreshBase. */
public class LoadingLayoutProxy implements ILoadingLayout {
	/**
	 * The fields are package-private so that PullToRefreshBase can read them without getters.
	 */
	CharSequence pullLabel = "";
	CharSequence refreshingLabel = "";
	CharSequence releaseLabel = "";

	@Override
	public void setPullLabel(CharSequence label) {
		pullLabel = label;
	}

	@Override
	public void setRefreshingLabel(CharSequence label) {
		refreshingLabel = label;
	}

	@Override
	public void setReleaseLabel(CharSequence label) {
		releaseLabel = label;
	}
}
