// Stand-in for the MjJson library's array: a JSON array read with org.json.
package com.reza.sh.Json;

import org.json.JSONArray;
import org.json.JSONException;

public class MjArray {
	JSONArray array;

	public void initialize(String json) throws JSONException {
		array = new JSONArray(json);
	}

	public MjObject getJsonObject(int index) throws JSONException {
		MjObject o = new MjObject();
		o.object = array.getJSONObject(index);
		return o;
	}
}
