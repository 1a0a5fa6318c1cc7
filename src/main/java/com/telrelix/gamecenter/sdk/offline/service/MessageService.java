/*
 * Asks the server for pushed messages through DataService.request and turns each entry of the
 * reply's data array into a PushMessage that holds only its type and appId.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.PushMessage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageService {

	public MessageService(Context context) {
	}

	/** The messages pushed to the user (or to every player when userId is null), oldest first. */
	public ArrayList<PushMessage> getMessages(String userId) {
		ArrayList<PushMessage> list = new ArrayList<PushMessage>();
		try {
			JSONObject reply = DataService.request("pushmsg", new JSONObject().put("uid", userId));
			// A null reply or a status of 0 or below gives an empty list. An exception partway
			// through the loop leaves the messages already added in the list.
			if (reply != null && reply.optInt("status") > 0) {
				JSONArray data = reply.getJSONArray("data");
				for (int i = 0; i < data.length(); i++) {
					PushMessage msg = new PushMessage();
					msg.type = data.getJSONObject(i).optInt("type");
					msg.appId = data.getJSONObject(i).optInt("appId");
					list.add(msg);
				}
			}
		} catch (Exception e) {
		}
		return list;
	}
}
