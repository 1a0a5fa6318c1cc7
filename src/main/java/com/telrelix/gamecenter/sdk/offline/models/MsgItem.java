package com.telrelix.gamecenter.sdk.offline.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user message: 0 view, 1 reward, 2 revenge, 3 challenge, 4 虐他.
 */
public class MsgItem {

	public int id;

	public int type;

	/** 1 once handled. */
	public int status;

	/** 0 while unread. */
	public int readState;

	public int seed;

	/** "…[nick]…" */
	public String content = "";

	/** "x_kind_amount", several joined by ",". */
	public String rewardData = "";

	/** JSON text. */
	public String extra = "";

	public MsgItem() {
	}

	/**
	 * Every field is optional: missing numbers read 0 and missing strings empty, so an empty
	 * object yields id 0.
	 */
	public MsgItem(JSONObject json) {
		id = json.optInt("id");
		type = json.optInt("type");
		status = json.optInt("status");
		readState = json.optInt("readState");
		seed = json.optInt("seed");
		content = json.optString("content");
		rewardData = json.optString("rewardData");
		extra = json.optString("extra");
	}

	/**
	 * Writes exactly the keys the constructor reads, so a write and read back keeps every field.
	 */
	private JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", id);
		json.put("type", type);
		json.put("status", status);
		json.put("readState", readState);
		json.put("seed", seed);
		json.put("content", content);
		json.put("rewardData", rewardData);
		json.put("extra", extra);
		return json;
	}

	/**
	 * The list as a JSON array text that MsgItem(JSONObject) reads back.
	 */
	public static String toJsonString(ArrayList items) {
		// Items must be MsgItem, or this throws ClassCastException. A JSONException stops the
		// loop, and the items added before it are returned.
		JSONArray array = new JSONArray();
		try {
			for (Object item : items) {
				array.put(((MsgItem) item).toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return array.toString();
	}
}
