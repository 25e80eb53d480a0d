/*
 * Stand-in for the BeeCloud payment SDK (cn.beecloud): the callback of an asynchronous request.
 */
package cn.beecloud.async;

public interface BCCallback {

	void done(BCResult result);
}
