package com.telrelix.gamecenter.sdk.offline.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.callback.UserMsgListener;
import com.telrelix.gamecenter.sdk.offline.config.Constants;
import com.telrelix.gamecenter.sdk.offline.models.Account;
import com.telrelix.gamecenter.sdk.offline.models.MsgItem;
import com.telrelix.gamecenter.sdk.offline.service.DataService;
import com.telrelix.gamecenter.sdk.offline.service.NotifyService;
import com.telrelix.gamecenter.sdk.offline.service.OfflineService;
import com.telrelix.gamecenter.sdk.offline.service.StorageApi;
import com.telrelix.gamecenter.sdk.offline.ui.UserMsgActivity;
import com.telrelix.gamecenter.sdk.offline.ui.dialogs.AdDialog;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game's entry to the game center. The String methods answer the server's JSON reply as text,
 * or null when the request failed.
 */
public final class SdkAPI {

	/** Told the unread count when the user message screen closes. */
	public static UserMsgListener userMsgListener = null;

	/**
	 * Keeps the activity and the game id, signs in as the device's guest, writes the reminder
	 * settings and starts the reminders and the update and invite checks.
	 */
	public static void initAPI(Activity activity, int gameId) {
		// showUserMsg, saveUserMsg, oldRank and getUserMsgList use this context, so initAPI must
		// run before them.
		MessageDispatcher.appContext = activity;
		MessageDispatcher.gameId = gameId;
		// DataService adds Constants.gameId to requests, so it is set before signIn's login
		// request.
		Constants.gameId = Integer.toString(gameId);
		signIn(activity);

		SharedPreferences configs = activity.getSharedPreferences("configs", Context.MODE_PRIVATE);
		long now = System.currentTimeMillis();
		// first_login_time is written only once: a stored value wins, and the current time is used
		// only when none is stored.
		long first = configs.getLong("first_login_time", now);
		// is_first_login stays true for 24 hours after the first login. 24 * 3600 * 1000L is
		// 86,400,000 ms, and the L makes it a long product.
		configs.edit().putLong("first_login_time", first).putLong("last_time", now)
				.putBoolean("is_first_login", now - first < 24 * 3600 * 1000L)
				.putBoolean("need_notify", true).commit();

		activity.startService(new Intent(activity, NotifyService.class));
		// OfflineService is started twice, distinguished only by the "type" extra.
		activity.startService(new Intent(activity, OfflineService.class).putExtra("type", 1));
		activity.startService(new Intent(activity, OfflineService.class).putExtra("type", 2));
	}

	/** The guest account is the server's account for this device's id. */
	private static void signIn(Context context) {
		// The device id is a random UUID made once and kept in sdk_account. The guest account
		// stays the same while that entry exists.
		SharedPreferences prefs = context.getSharedPreferences("sdk_account", Context.MODE_PRIVATE);
		String device = prefs.getString("device_id", null);
		if (device == null) {
			device = UUID.randomUUID().toString();
			prefs.edit().putString("device_id", device).commit();
		}
		try {
			JSONObject reply = DataService.request("login", new JSONObject().put("deviceId", device));
			// Only a positive status signs in. Any exception, such as a missing data, uid or
			// nickname, is swallowed before the account is replaced.
			if (reply != null && reply.optInt("status") > 0) {
				Account account = new Account();
				account.userInfo.userId = reply.getJSONObject("data").getString("uid");
				account.userInfo.nickName = reply.getJSONObject("data").getString("nickname");
				MessageDispatcher.currentAccount = account;
				MessageDispatcher.loggedIn = true;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Opens the user messages; listener.onClose gets the unread count when they close.
	 */
	public static void showUserMsg(UserMsgListener listener) {
		// Each call replaces the listener, so only the latest one is told.
		userMsgListener = listener;
		// Needs appContext from initAPI; before initAPI this throws NullPointerException.
		MessageDispatcher.appContext.startActivity(new Intent(MessageDispatcher.appContext, UserMsgActivity.class));
	}

	public static String getNickNameT() {
		Account account = AccountAPI.getCurrentAccount();
		return account == null ? null : account.userInfo.nickName;
	}

	public static String getUid() {
		Account account = AccountAPI.getCurrentAccount();
		return account == null ? null : account.userInfo.userId;
	}

	/** Sends name with params and the player's uid; the reply as text, or null. */
	private static String send(String name, JSONObject params) {
		try {
			// Before sign-in the uid is null, and JSONObject.put with null removes the key. Any
			// failure answers null, the same as an unreachable server.
			JSONObject reply = DataService.request(name, params.put("uid", getUid()));
			return reply == null ? null : reply.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * If put fails, the request goes out without this key.
	 */
	private static JSONObject with(String key, Object value) {
		JSONObject params = new JSONObject();
		try {
			params.put(key, value);
		} catch (Exception e) {
		}
		return params;
	}

	/**
	 * Unparsable json becomes an empty object. The request still goes, carrying only uid and
	 * gameId.
	 */
	private static JSONObject params(String json) {
		try {
			return new JSONObject(json);
		} catch (Exception e) {
			return new JSONObject();
		}
	}

	/**
	 * Signs up for type "1" (rank: {status, gid}) or "11" (PK: {status, baomin:{uuid, score,
	 * nickname}}, the rival).
	 */
	public static String pkBaominT(String type) {
		return send("baomin", with("type", type));
	}

	/** {status, data:{gid, time, myrank, rank:[{uid, nickname, rank, score}]}} */
	public static String getScoreList(String type) {
		return send("ranklist", with("type", type));
	}

	/** {status, data:{machId, "11":players, "1":players}} */
	public static String getPkUserCount() {
		return send("pkcount", new JSONObject());
	}

	/** {status} with a msg when status is 0. */
	public static String updateNickName(String nickName) {
		String reply = send("nickname", with("nickname", nickName));
		// The local nickname changes only after the server answers a positive status.
		if (reply != null && params(reply).optInt("status") > 0) {
			AccountAPI.getCurrentAccount().userInfo.nickName = nickName;
		}
		return reply;
	}

	public static String getPacksList() {
		return send("packs", new JSONObject());
	}

	/** Marks the user message handled and read, on the server and in the local copy. */
	public static void saveUserMsg(int msgId) {
		// The server's answer is not checked; the local copy is updated either way.
		send("readmsg", with("msgId", Integer.valueOf(msgId)));
		SharedPreferences prefs = MessageDispatcher.appContext.getSharedPreferences("user_msg_file", Context.MODE_PRIVATE);
		try {
			// user_msg holds the array written by MsgItem.toJsonString. A missing entry reads as
			// [], and a corrupt one leaves the stored copy as it was.
			JSONArray list = new JSONArray(prefs.getString("user_msg", "[]"));
			ArrayList items = new ArrayList();
			for (int i = 0; i < list.length(); i++) {
				MsgItem item = new MsgItem(list.getJSONObject(i));
				// Every message with this id is marked. Others are rewritten through MsgItem's
				// read and write, which keeps all their fields.
				if (item.id == msgId) {
					item.status = 1;
					item.readState = 1;
				}
				items.add(item);
			}
			prefs.edit().putString("user_msg", MsgItem.toJsonString(items)).commit();
		} catch (Exception e) {
		}
	}

	/** json: {groupId, machId, type, score}, type "1" rank, "11" PK won, "-1" PK lost. */
	public static void addPkScore(String json) {
		send("addscore", params(json));
	}

	/** json: {logid:"3", chargeId, money} or {logid:"2", itemId, diamondNum}. */
	public static void addRechargeLog(String json) {
		send("recharge", params(json));
	}

	/**
	 * Sends the activity-centre record (linkType, distance, dropCount, totalPrice, dayCharge,
	 * score) and opens the activity centre.
	 */
	public static void oldRank(Context context, String json) {
		send("activity", params(json));
		// The dialog opens on appContext whatever the send answered.
		new AdDialog(MessageDispatcher.appContext).show();
	}

	/** The number of unread user messages, fetched and kept in the local copy. */
	public static int getUserMsgList() {
		return new StorageApi(MessageDispatcher.appContext).countUnreadMessages(getUid());
	}
}
