package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.api.SdkAPI;

import org.json.JSONObject;

public class ProfileService {

	public ProfileService(Context context) {
	}

	/** The signed-in player's profile as JSON text, or null. */
	public String getInfo() {
		try {
			JSONObject reply = DataService.request("profile", new JSONObject().put("uid", SdkAPI.getUid()));
			if (reply != null && reply.optInt("status") > 0) {
				// getJSONObject throws when data is missing or not an object, and the catch then
				// returns null.
				return reply.getJSONObject("data").toString();
			}
		} catch (Exception e) {
		}
		return null;
	}

	/** Whether the profile holds flag as true. */
	public boolean hasFlag(String flag) {
		try {
			// A null from getInfo makes the JSONObject constructor throw, which gives false.
			return new JSONObject(getInfo()).optBoolean(flag);
		} catch (Exception e) {
			return false;
		}
	}
}
