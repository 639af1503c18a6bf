// Stand-in for the FastNet library's request error, passed to <event>_onerror.
package com.persianfastnetwork;

public class Error {
	final Exception cause;

	Error(Exception cause) {
		this.cause = cause;
	}

	public String getCauseMessage() {
		return cause.getMessage() != null ? cause.getMessage() : cause.toString();
	}
}
