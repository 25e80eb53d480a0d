/*
 * Stand-in for the BeeCloud payment SDK (cn.beecloud): the result of an asynchronous request.
 */
package cn.beecloud.async;

public interface BCResult {
}
