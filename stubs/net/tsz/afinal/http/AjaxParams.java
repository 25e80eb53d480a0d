/*
 * Stand-in for afinal's AjaxParams (net.tsz.afinal), which no registry serves: the request
 * parameters of one POST, text fields and file parts.
 */
package net.tsz.afinal.http;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {

	/**
	 * Fields keep the order they were put in, so getParamString lists them in that order; afinal's
	 * AjaxParams holds them in a ConcurrentHashMap, which sets no order.
	 */
	final Map<String, String> urlParams = new LinkedHashMap<String, String>();
	final Map<String, FilePart> fileParams = new LinkedHashMap<String, FilePart>();

	static final class FilePart {
		final InputStream stream;
		final String fileName;

		FilePart(InputStream stream, String fileName) {
			this.stream = stream;
			this.fileName = fileName;
		}
	}

	public void put(String key, String value) {
		if (key != null && value != null) {
			urlParams.put(key, value);
		}
	}

	public void put(String key, InputStream stream, String fileName) {
		if (key != null && stream != null) {
			fileParams.put(key, new FilePart(stream, fileName));
		}
	}

	public String getParamString() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : urlParams.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
		}
		return sb.toString();
	}

	static String encode(String s) {
		try {
			return java.net.URLEncoder.encode(s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
