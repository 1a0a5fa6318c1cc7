package com.telrelix.gamecenter.sdk.offline.api;

import com.telrelix.gamecenter.sdk.offline.util.LogUtil;

/**
 * The bridge to a Unity host. This game is not one, so messages are only logged.
 */
public final class SingleAPI {

	/**
	 * Nothing is delivered and nothing answers; only a debug line is logged.
	 */
	public static void sendMessageToUnity(String method, String arg) {
		LogUtil.debug("Unity", method + " " + arg);
	}
}
