/*
 * Sends one form POST to a URL and reads back the whole reply as UTF-8 text. The body pairs keys
 * and values by index. The connection is always disconnected, even when writing or reading throws,
 * and all exceptions pass to the caller.
 */
package com.pelnotra.icodestar.mapcompass.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

public class HttpUtil {

	/**
	 * POSTs keys.get(i)=values.get(i), form-encoded, to url and returns the response text.
	 */
	public static String post(Context context, String url, ArrayList<String> keys,
			ArrayList<String> values) throws Exception {
		StringBuilder body = new StringBuilder();
		// Keys and values are read by index, so values must have at least as many entries as keys;
		// empty lists send an empty body.
		for (int i = 0; i < keys.size(); i++) {
			if (i > 0) {
				body.append('&');
			}
			// Both parts are percent-encoded in UTF-8, so for example the pair a b and 1&2 becomes
			// a+b=1%262.
			body.append(URLEncoder.encode(keys.get(i), "UTF-8")).append('=')
					.append(URLEncoder.encode(values.get(i), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// For HttpURLConnection, an error status such as 404 makes this throw an IOException
			// instead of returning the error body.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int read; (read = in.read(buffer)) != -1;) {
				response.write(buffer, 0, read);
			}
			in.close();
			// The bytes are decoded only once they have all been read, so a multibyte character
			// split between two 1024-byte reads still decodes correctly.
			return response.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
