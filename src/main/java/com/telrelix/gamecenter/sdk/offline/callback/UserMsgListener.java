package com.telrelix.gamecenter.sdk.offline.callback;

/**
 * Told when the user message screen closes, with the number of unread messages.
 */
public interface UserMsgListener {

	/**
	 * SdkAPI.showUserMsg keeps only the last listener given, so only that one is told.
	 */
	void onClose(int unreadCount);
}
