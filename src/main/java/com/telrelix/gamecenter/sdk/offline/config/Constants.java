package com.telrelix.gamecenter.sdk.offline.config;

public final class Constants {

	/** The directory of the saved invite cards, ending in a separator. */
	public static String savePath = null;

	/**
	 * initAPI sets this from the int id, and CardManager.init sets it if it is still null.
	 * DataService adds it to requests that have no gameId.
	 */
	public static String gameId = null;
}
