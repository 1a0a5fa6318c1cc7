/*
 * Uses the tapped view's own context for every step, so the handler does not depend on the stored
 * activity.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Intent;
import android.view.View;

import com.telrelix.gamecenter.sdk.offline.FloatWindowManager;
import com.telrelix.gamecenter.sdk.offline.ui.UserMsgActivity;

/**
 * A tap on the floating icon removes it and opens the user messages.
 */
final class FloatViewClickListener implements View.OnClickListener {

	/**
	 * Stored by the constructor; onClick does not read it.
	 */
	final MessageActivity activity;

	FloatViewClickListener(MessageActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		FloatWindowManager.getInstance(v.getContext()).removeView();
		Intent intent = new Intent(v.getContext(), UserMsgActivity.class);
		// The view's context may not be an Activity, and starting an activity from another kind of
		// context requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		v.getContext().startActivity(intent);
	}
}
