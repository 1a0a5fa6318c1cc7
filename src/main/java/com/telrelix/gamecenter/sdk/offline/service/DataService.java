package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrelix.gamecenter.sdk.offline.config.ChannelInfo;
import com.telrelix.gamecenter.sdk.offline.config.Constants;
import com.telrelix.gamecenter.sdk.offline.util.LogUtil;
import com.telrelix.gamecenter.server.GameCenterServer;

import org.json.JSONObject;

/**
 * The game-center server's data requests, and the SDK's local key-value store: getString(file, key)
 * reads the preferences file "file", and each other getter its own file.
 */
public class DataService {

	private Context context;

	public DataService(Context context) {
		this.context = context;
	}

	/**
	 * Sends one request (its name and JSON parameters, with the game id unless they hold one) to the game-center server.
	 * Returns its JSON reply, or null when the server cannot be reached or answers no JSON.
	 */
	public static JSONObject request(String name, JSONObject params) {
		try {
			// An existing gameId, such as UpdateManager's, is kept. params is changed in place, so
			// the caller's object gains the key.
			if (!params.has("gameId")) {
				params.put("gameId", Constants.gameId);
			}
			String reply = GameCenterServer.request(name, params.toString());
			// A null reply and unparsable text both give null. Callers check status > 0
			// themselves.
			return reply == null ? null : new JSONObject(reply);
		} catch (Exception e) {
			LogUtil.printStackTrace(e);
			return null;
		}
	}

	/** The ads of the activity centre: {status:1, data:[{type, content, detail}]}. */
	public JSONObject fetchMessageList() {
		try {
			// The channel is read on every call, unlike AdCache, which reads it once per instance.
			return request("ads", new JSONObject().put("channel", ChannelInfo.getChannelKey()));
		} catch (Exception e) {
			return null;
		}
	}

	/** The user's messages not fetched before: {status:1, data:[message]}. */
	public JSONObject fetchUserMessages(String user) {
		try {
			// A null user removes the uid key, since JSONObject.put with null removes the mapping.
			return request("usermsg", new JSONObject().put("uid", user));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Every file is opened in private mode.
	 */
	private SharedPreferences prefs(String file) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public String getString(String file, String key) {
		// Returns null when the key is absent; the WithDefault forms return their default instead.
		return prefs(file).getString(key, null);
	}

	public String getStringWithDefault(String file, String key, String defaultValue) {
		return prefs(file).getString(key, defaultValue);
	}

	/**
	 * settings, cache and record are fixed file names. The prefixed getters below take the file
	 * name from key.
	 */
	public String getSetting(String key) {
		return getString("settings", key);
	}

	public String getSettingWithDefault(String key, String defaultValue) {
		return getStringWithDefault("settings", key, defaultValue);
	}

	public String getCachedValue(String key) {
		return getString("cache", key);
	}

	public String getCachedValueWithDefault(String key, String defaultValue) {
		return getStringWithDefault("cache", key, defaultValue);
	}

	public String getRecord(String key) {
		return getString("record", key);
	}

	public String getRecordWithDefault(String key, String defaultValue) {
		return getStringWithDefault("record", key, defaultValue);
	}

	/**
	 * getUserValue("42", "name") reads key "name" from the file user_42.
	 */
	public String getUserValue(String key, String subKey) {
		return getString("user_" + key, subKey);
	}

	public String getPayValue(String key, String subKey) {
		return getString("pay_" + key, subKey);
	}

	public String getGameValue(String key, String subKey) {
		return getString("game_" + key, subKey);
	}

	public String getExtraValue(String key, String subKey) {
		return getString("extra_" + key, subKey);
	}

	public String getChannelValue(String key, String subKey) {
		return getString("channel_" + key, subKey);
	}

	public String getOrderValue(String key, String subKey) {
		return getString("order_" + key, subKey);
	}

	public String getProductValue(String key, String subKey) {
		return getString("product_" + key, subKey);
	}
}
