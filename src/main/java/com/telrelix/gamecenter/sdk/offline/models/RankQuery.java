package com.telrelix.gamecenter.sdk.offline.models;

/**
 * Which rank list to read: "1" rank, "11" PK.
 */
public class RankQuery {

	/**
	 * These are the same type strings SdkAPI sends: "1" rank, "11" PK.
	 */
	public String type;
}
