package com.telrelix.gamecenter.sdk.offline.models;

/**
 * A message pushed by the game center; type 101 invites the player to the app appId.
 */
public class PushMessage {

	public int type;

	/**
	 * Meaningful with type 101: the id of the app the invite names.
	 */
	public int appId;
}
