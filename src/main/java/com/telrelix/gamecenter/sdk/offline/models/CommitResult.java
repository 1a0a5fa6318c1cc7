package com.telrelix.gamecenter.sdk.offline.models;

/**
 * The server's answer to a commit: code > 0 is success.
 */
public class CommitResult {

	/**
	 * Zero and negative codes count as failure.
	 */
	public int code;

	public String message;
}
