package com.telrelix.gamecenter.sdk.offline.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import com.telrelix.gamecenter.sdk.offline.api.SdkAPI;
import com.telrelix.gamecenter.sdk.offline.models.MsgItem;
import com.telrelix.gamecenter.sdk.offline.service.StorageApi;
import com.telrelix.gamecenter.sdk.offline.ui.usermsg.UserMsgAdapter;
import com.telrelix.gamecenter.sdk.offline.util.DrawableCache;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * The user message list. The server's new messages are merged into the local list off the UI
 * thread; leaving saves the list, with handled messages marked read, and tells the callback how
 * many are still unread (the listener SdkAPI.showUserMsg was given).
 */
public class UserMsgActivity extends Activity implements Runnable {

	private final ArrayList items = new ArrayList();

	private ListView listView;

	private UserMsgAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
		listView.setBackgroundDrawable(DrawableCache.getInstance(this).getDrawable("assets/adImg/ad_bg.png"));
		listView.setCacheColorHint(0);
		setContentView(listView);
		new Thread(this).start();
	}

	/**
	 * Loads the messages, then shows them on the UI thread.
	 */
	public void run() {
		// This runs first so the server's messages are merged into the preferences before the read
		// below. Its returned count is ignored.
		new StorageApi(this).countUnreadMessages(SdkAPI.getUid());
		final ArrayList loaded = new ArrayList();
		try {
			// A missing key reads as an empty array. A parse failure keeps the items loaded before
			// it.
			JSONArray list = new JSONArray(prefs().getString("user_msg", "[]"));
			for (int i = 0; i < list.length(); i++) {
				loaded.add(new MsgItem(list.getJSONObject(i)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		runOnUiThread(new Runnable() {
			public void run() {
				// items is touched only on the UI thread: it is filled here and read in finish.
				items.addAll(loaded);
				adapter = new UserMsgAdapter(UserMsgActivity.this, items, 0, UserMsgActivity.this);
				adapter.setSelectedStates(new int[items.size()]);
				listView.setAdapter(adapter);
			}
		});
	}

	private SharedPreferences prefs() {
		return getSharedPreferences("user_msg_file", Context.MODE_PRIVATE);
	}

	@Override
	public void finish() {
		// isFinishing keeps a second finish call from saving and calling back again.
		if (!isFinishing()) {
			int unread = 0;
			for (Object o : items) {
				MsgItem item = (MsgItem) o;
				if (item.status == 1) {
					item.readState = 1;
				}
				if (item.readState == 0) {
					unread++;
				}
			}
			// adapter stays null until the list has loaded, so leaving early does not overwrite
			// the stored list with an empty one.
			if (adapter != null) {
				prefs().edit().putString("user_msg", MsgItem.toJsonString(items)).commit();
			}
			if (SdkAPI.userMsgListener != null) {
				SdkAPI.userMsgListener.onClose(unread);
			}
		}
		super.finish();
	}
}
