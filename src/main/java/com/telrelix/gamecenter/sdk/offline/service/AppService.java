/*
 * Fetches one app's details from the game-center server as a GameInfo.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.GameInfo;

import org.json.JSONObject;

public class AppService {

	public AppService(Context context) {
	}

	/** The server's app appId, or null. */
	public GameInfo getAppInfo(int appId) {
		try {
			// No gameId is put here, so DataService.request adds Constants.gameId to the
			// parameters.
			JSONObject reply = DataService.request("appinfo", new JSONObject().put("appId", appId));
			if (reply != null && reply.optInt("status") > 0) {
				JSONObject json = reply.getJSONObject("data");
				GameInfo info = new GameInfo();
				// id is required, and a missing one throws and yields null; the four URL fields
				// default to null, name and packageName to "", type to 0.
				info.id = json.getInt("id");
				info.type = json.optInt("type");
				info.name = json.optString("name");
				info.packageName = json.optString("packageName");
				info.apkUrl = json.optString("apkUrl", null);
				info.downloadUrl = json.optString("downloadUrl", null);
				info.bannerUrl = json.optString("bannerUrl", null);
				info.iconUrl = json.optString("iconUrl", null);
				return info;
			}
		} catch (Exception e) {
		}
		return null;
	}
}
