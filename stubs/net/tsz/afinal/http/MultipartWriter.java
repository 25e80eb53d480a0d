/*
 * Part of the afinal stand-in: writes an AjaxParams with file parts as multipart/form-data.
 */
package net.tsz.afinal.http;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class MultipartWriter {

	private final AjaxParams params;
	private final String boundary = "----afinal" + System.nanoTime();

	private MultipartWriter(AjaxParams params) {
		this.params = params;
	}

	/** Null when the params hold no file part, so a plain form is sent. */
	public static MultipartWriter of(AjaxParams params) {
		return params.fileParams.isEmpty() ? null : new MultipartWriter(params);
	}

	public String contentType() {
		return "multipart/form-data; boundary=" + boundary;
	}

	public void writeTo(OutputStream out) throws IOException {
		for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
			write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
					+ "\"\r\n\r\n" + e.getValue() + "\r\n");
		}
		for (Map.Entry<String, AjaxParams.FilePart> e : params.fileParams.entrySet()) {
			write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
					+ "\"; filename=\"" + e.getValue().fileName
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
			byte[] buf = new byte[8192];
			for (int n; (n = e.getValue().stream.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			write(out, "\r\n");
		}
		write(out, "--" + boundary + "--\r\n");
	}

	private static void write(OutputStream out, String s) throws IOException {
		out.write(s.getBytes("UTF-8"));
	}
}
