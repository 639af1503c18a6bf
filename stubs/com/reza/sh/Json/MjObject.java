// Stand-in for the MjJson library's object: a JSON object read with org.json; a missing key throws.
package com.reza.sh.Json;

import org.json.JSONException;
import org.json.JSONObject;

public class MjObject {
	JSONObject object;

	public boolean getBoolean(String key) throws JSONException {
		return object.getBoolean(key);
	}

	public String getString(String key) throws JSONException {
		return object.getString(key);
	}

	public int getInt(String key) throws JSONException {
		return object.getInt(key);
	}

	public MjArray getJsonArray(String key) throws JSONException {
		MjArray a = new MjArray();
		a.array = object.getJSONArray(key);
		return a;
	}

	public MjObject getJsonObject(String key) throws JSONException {
		MjObject o = new MjObject();
		o.object = object.getJSONObject(key);
		return o;
	}
}
