package com.telrelix.gamecenter.sdk.offline.models;

/**
 * The signed-in game-center account.
 */
public class Account {

	/**
	 * Created with the account; its fields stay null until signIn fills them.
	 */
	public UserInfo userInfo = new UserInfo();

	public static class UserInfo {
		/** The server's uid for this player. */
		public String userId;
		public String nickName;
	}
}
