/*
 * Asks the game-center server for the game's newest version and maps the reply's data object into
 * an AccountInfo.
 */
package com.telrelix.gamecenter.sdk.offline.manager;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.AccountInfo;
import com.telrelix.gamecenter.sdk.offline.service.DataService;

import org.json.JSONObject;

public class UpdateManager {

	public UpdateManager(Context context) {
	}

	/** The newest version of the game on the server, or null when there is none. */
	public AccountInfo checkUpdate(int gameId) {
		try {
			// The game id goes as a string; because params already holds gameId,
			// DataService.request does not add Constants.gameId.
			JSONObject reply = DataService.request("update", new JSONObject().put("gameId", Integer.toString(gameId)));
			if (reply != null && reply.optInt("status") > 0) {
				JSONObject json = reply.getJSONObject("data");
				AccountInfo info = new AccountInfo();
				// versionCode is required, and a missing one throws and yields null; apkPath
				// defaults to null, the other fields to "" or 0.
				info.versionCode = json.getInt("versionCode");
				info.description = json.optString("description");
				info.url = json.optString("url");
				info.updateType = json.optInt("updateType");
				info.apkPath = json.optString("apkPath", null);
				return info;
			}
		} catch (Exception e) {
		}
		return null;
	}
}
