// Stand-in for the FastNet library's POST request: form parameters, sent by executRequest.
package com.persianfastnetwork;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PostRequestRaper {
	final Fastnet client;
	final String url;
	final Object tag;
	final StringBuilder form = new StringBuilder();

	PostRequestRaper(Fastnet client, String url, Object tag) {
		this.client = client;
		this.url = url;
		this.tag = tag;
	}

	public void addParametrs(String name, String value) {
		if (form.length() > 0) form.append('&');
		form.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
	}

	public void executRequest() {
		client.post(url, form.toString(), tag);
	}
}
