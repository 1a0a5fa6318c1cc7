package com.telrelix.gamecenter.sdk.offline.models;

/**
 * A game or app of the game center.
 */
public class GameInfo {

	public int id;

	public int type;

	public String name;

	public String packageName;

	/** A local apk file. */
	public String apkUrl;

	/**
	 * AppService leaves these URLs null when absent, while name and packageName become empty.
	 */
	public String downloadUrl;

	public String bannerUrl;

	public String iconUrl;
}
