package com.zalrilix.mht.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class ExternalInterfaceUtil {

	/**
	 * Posts a message from the game page to CommonUtil.handler: its action "cmd" under "msg", its
	 * fields under their own keys, "count" as an int, "amount" as a double and the rest as strings.
	 * A message without "cmd" throws JSONException and posts nothing.
	 */
	public static void parse(JSONObject json, Activity activity) throws JSONException {
		String action = json.getString("cmd");
		Bundle data = new Bundle();
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			if (key.equals("count")) {
				// A count or amount that cannot be read as a number throws JSONException here, so
				// nothing is posted.
				data.putInt(key, json.getInt(key));
			} else if (key.equals("amount")) {
				data.putDouble(key, json.getDouble(key));
			} else {
				data.putString(key, json.getString(key));
			}
		}
		// Written after the loop, so a page field that is itself named "msg" is overwritten by the
		// action.
		data.putString("msg", action);
		Message msg = Message.obtain();
		msg.setData(data);
		CommonUtil.handler.sendMessage(msg);
	}
}
