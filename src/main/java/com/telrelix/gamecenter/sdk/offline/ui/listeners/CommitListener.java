package com.telrelix.gamecenter.sdk.offline.ui.listeners;

/**
 * Told how the energy reward commit for a game ended.
 */
public interface CommitListener {

	/**
	 * message is the server's answer to the commit.
	 */
	void onCommitSuccess(String message);

	/**
	 * No reason is passed, so callers cannot tell why the commit failed.
	 */
	void onCommitFailed();
}
