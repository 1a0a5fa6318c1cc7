package com.telrelix.gamecenter.sdk.offline.models;

/**
 * A notice to show at a given time; type 0 means data is a package to launch.
 */
public class Notice {

	/**
	 * Filled by NoticeManager. id and time always come from the server; the other fields may be
	 * empty.
	 */
	public int id;

	public int type;

	public String title;

	public String content;

	public String data;

	/** Epoch milliseconds. */
	public long time;
}
