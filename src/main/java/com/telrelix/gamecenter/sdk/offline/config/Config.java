package com.telrelix.gamecenter.sdk.offline.config;

/**
 * At the default of 300 seconds, messages are checked every five minutes.
 */
public final class Config {

	/** Seconds between two checks for pushed messages. */
	public static int messageCheckInterval = 300;
}
