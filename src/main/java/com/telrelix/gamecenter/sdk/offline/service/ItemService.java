/*
 * Looks up games through AppService and claims install energy from the game-center server, handing
 * back the server's status and message.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.CommitResult;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;

import org.json.JSONObject;

public class ItemService {

	private Context context;

	public ItemService(Context context) {
		this.context = context;
	}

	public GameInfo getGameInfo(String gameId) {
		// parseInt throws NumberFormatException for a null or non-numeric id, and nothing here
		// catches it.
		return new AppService(context).getAppInfo(Integer.parseInt(gameId));
	}

	/** Claims the energy for installing game gameId; null when the server cannot be reached. */
	public CommitResult getItemInfo(String userId, int gameId) {
		try {
			JSONObject reply = DataService.request("energy", new JSONObject().put("uid", userId).put("appId", gameId));
			// Any JSON reply gives a result, failures included: code is the status (0 when
			// missing) and message is "" when absent; only an unreachable server or an exception
			// gives null.
			if (reply != null) {
				CommitResult result = new CommitResult();
				result.code = reply.optInt("status");
				result.message = reply.optString("msg");
				return result;
			}
		} catch (Exception e) {
		}
		return null;
	}
}
