/*
 * Dialog button listener that builds a plain-text send intent with the score and opens the system
 * chooser from the application context held by MessageDispatcher.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.DialogInterface;
import android.content.Intent;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;

/**
 * The share button: offers the score to the apps that share text.
 */
final class ShareScoreListener implements DialogInterface.OnClickListener {

	private final int score;

	ShareScoreListener(int score) {
		this.score = score;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, "我得了" + score + "分，快来挑战我吧！");
		Intent chooser = Intent.createChooser(send, null);
		// Starting an activity from an application context rather than an activity needs the
		// new-task flag.
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		MessageDispatcher.appContext.startActivity(chooser);
		// The dialog closes only after the chooser has been started.
		dialog.dismiss();
	}
}
