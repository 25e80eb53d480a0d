/*
 * Setters for the three texts a pull-to-refresh label row shows, with one set for each pull end.
 */
package com.galmera.common.pull;

/** The texts the pull-to-refresh row shows while pulling, when released, and while refreshing. */
public interface ILoadingLayout {

	void setPullLabel(CharSequence label);

	void setRefreshingLabel(CharSequence label);

	void setReleaseLabel(CharSequence label);
}
