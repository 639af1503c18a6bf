// Stand-in for the FastNet library's settings: Build() makes them the settings Fastnet uses.
package com.persianfastnetwork;

public class FastNetSetup {
	static FastNetSetup current;
	int timeout;

	public FastNetSetup SetupFastNet() {
		return this;
	}

	// HttpURLConnection speaks SSL/TLS for https URLs by itself: nothing more to select.
	public FastNetSetup WithSSL() {
		return this;
	}

	public FastNetSetup WithTLS() {
		return this;
	}

	public FastNetSetup WithTimeOut(int ms) {
		timeout = ms;
		return this;
	}

	public void Build() {
		current = this;
	}
}
