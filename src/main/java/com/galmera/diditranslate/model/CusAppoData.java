/*
 * Wraps the list under the reply's data key; getData gives null when the key is absent.
 */
package com.galmera.diditranslate.model;

import java.util.List;

/** One page of the customer's appointments, as appapi/cu_agreeorder answers it. */
public class CusAppoData {

	private List<CusAppoinOrder> data;

	public List<CusAppoinOrder> getData() {
		return data;
	}
}
