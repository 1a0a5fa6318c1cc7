package com.telrelix.gamecenter.sdk.offline.config;

public final class ChannelInfo {

	/** The channel the game was published on. */
	public static String channelKey = "default";

	/**
	 * AdCache reads this once per instance, so a later change reaches only AdCache instances made
	 * after it.
	 */
	public static String getChannelKey() {
		return channelKey;
	}
}
