// Stand-in for the XUI Views utilities code module; the app calls only its process globals.
package com.ki.zang.mizane;

public class xuiviewsutils {
	public static String _process_globals() throws Exception {
		return "";
	}
}
