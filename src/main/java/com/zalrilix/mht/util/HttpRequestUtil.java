/*
 * Fetches a URL with a plain GET and returns the whole response body as one string, giving ""
 * instead of throwing when any I/O step fails.
 */
package com.zalrilix.mht.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequestUtil {

	/**
	 * GETs the url and returns the body as text, or "" when the request fails.
	 */
	public static String httpRequest(String url) {
		StringBuilder body = new StringBuilder();
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Connect and read each time out after 10 s, and a timeout is an IOException, so a
			// stalled server also yields "".
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops the line breaks, so a body of "a\nb" comes back as "ab".
				body.append(line);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return body.toString();
	}
}
