package com.telrelix.gamecenter.sdk.offline.models;

import org.json.JSONObject;

/**
 * One ad of the activity carousel. Its id is its place in the list.
 */
public class AdInfo {

	private int id;

	private int type;

	private String content;

	private String detail;

	/**
	 * Missing fields read as 0 or empty. The id is the caller's index, so the third ad counted
	 * from 0 gets 2.
	 */
	public AdInfo(int index, JSONObject json) {
		id = index;
		type = json.optInt("type");
		content = json.optString("content");
		detail = json.optString("detail");
	}

	public int getId() {
		return id;
	}

	/** 1 is a text page; any other type shows the image at content. */
	public int getType() {
		return type;
	}

	public String getContent() {
		return content;
	}

	public String getDetail() {
		return detail;
	}
}
