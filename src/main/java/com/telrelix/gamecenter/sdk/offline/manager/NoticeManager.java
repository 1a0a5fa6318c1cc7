/*
 * Reads the game's notices from the game-center server into Notice objects, and stores the
 * reminder day count in the "configs" preferences file.
 */
package com.telrelix.gamecenter.sdk.offline.manager;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.Notice;
import com.telrelix.gamecenter.sdk.offline.service.DataService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeManager {

	private Context context;

	public NoticeManager(Context context) {
		this.context = context;
	}

	/** The game's notices from the server; empty when it cannot be reached. */
	public ArrayList<Notice> getNotices() {
		ArrayList<Notice> list = new ArrayList<Notice>();
		try {
			JSONObject reply = DataService.request("notices", new JSONObject());
			// A missing status reads as 0 through optInt and yields the empty list.
			if (reply != null && reply.optInt("status") > 0) {
				JSONArray data = reply.getJSONArray("data");
				// id and time are required: getInt and getLong throw when they are absent, and the
				// catch returns only the notices added before that entry.
				for (int i = 0; i < data.length(); i++) {
					JSONObject json = data.getJSONObject(i);
					Notice notice = new Notice();
					notice.id = json.getInt("id");
					notice.type = json.optInt("type");
					notice.title = json.optString("title");
					notice.content = json.optString("content");
					notice.data = json.optString("data");
					notice.time = json.getLong("time");
					list.add(notice);
				}
			}
		} catch (Exception e) {
		}
		return list;
	}

	/** Keeps after how many days away the last reminder was posted. */
	public void saveNotifyDays(int days) {
		context.getSharedPreferences("configs", Context.MODE_PRIVATE).edit().putInt("notify_days", days).commit();
	}
}
