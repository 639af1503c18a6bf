// Stand-in for the FastNet library's client: form POSTs on a background thread, answered by
// <event>_onsucsess(body, tag) or <event>_onerror(Error, tag) on the main thread.
package com.persianfastnetwork;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class Fastnet {
	final CookieManager cookies = new CookieManager();
	BA ba;
	String event;

	public void initialize(BA ba, String eventName) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul);
	}

	// Requests are sent with caching off, so the client holds no response cache to empty.
	public void ClearCache() {
	}

	public void clearAllCookie() {
		cookies.getCookieStore().removeAll();
	}

	public PostRequestRaper BuildPostQuery(String url, Object tag) {
		return new PostRequestRaper(this, url, tag);
	}

	void post(String url, String form, Object tag) {
		int timeout = FastNetSetup.current == null ? 0 : FastNetSetup.current.timeout;
		new Thread(() -> {
			try {
				URI uri = URI.create(url);
				String host = System.getProperty("fastnet.host");
				if (host != null)
					uri = URI.create(host + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
				HttpURLConnection c = (HttpURLConnection) uri.toURL().openConnection();
				c.setConnectTimeout(timeout);
				c.setReadTimeout(timeout);
				c.setUseCaches(false);
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				cookies.get(uri, c.getRequestProperties()).forEach((k, vs) -> vs.forEach(v -> c.addRequestProperty(k, v)));
				try (OutputStream out = c.getOutputStream()) {
					out.write(form.getBytes(StandardCharsets.UTF_8));
				}
				int code = c.getResponseCode();
				cookies.put(uri, c.getHeaderFields());
				if (code / 100 != 2) throw new IOException("HTTP " + code + " " + c.getResponseMessage());
				String body;
				try (InputStream in = c.getInputStream()) {
					body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				ba.raiseEventFromDifferentThread(this, null, 0, event + "_onsucsess", false, new Object[] {body, tag});
			} catch (Exception e) {
				ba.raiseEventFromDifferentThread(this, null, 0, event + "_onerror", false, new Object[] {new Error(e), tag});
			}
		}).start();
	}
}
