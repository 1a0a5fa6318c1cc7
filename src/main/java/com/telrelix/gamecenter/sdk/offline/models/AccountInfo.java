package com.telrelix.gamecenter.sdk.offline.models;

/**
 * Update information for a game: the newest version and where to get it.
 */
public class AccountInfo {

	/**
	 * Filled by UpdateManager.checkUpdate. Missing description and url read as empty, apkPath as
	 * null.
	 */
	public int versionCode;

	public String description;

	public String url;

	/** 2 means the apk at apkPath is already downloaded. */
	public int updateType;

	/** A local file. */
	public String apkPath;
}
