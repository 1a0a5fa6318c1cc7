package com.telrelix.gamecenter.sdk.offline.d;

/**
 * Told when the user message screen closes, with the number of unread messages.
 */
public interface d {

	void onClose(int unreadCount);
}
