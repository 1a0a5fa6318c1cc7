package com.telrelix.gamecenter.sdk.offline.models;

import org.json.JSONArray;

/**
 * One page of a list the server answered.
 */
public class ListResult {

	/**
	 * The SDK treats a positive status as success.
	 */
	public int status;

	public JSONArray data;
}
