package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.view.View;

/**
 * The close button: closes the carousel and stops its scrolling.
 */
final class AdCloseListener implements View.OnClickListener {

	final AdDialog owner;

	AdCloseListener(AdDialog dialog) {
		owner = dialog;
	}

	public final void onClick(View v) {
		owner.dismiss();
		if (owner.scheduler != null) {
			// shutdown stops future scroll runs. A run already under way may still send its
			// message.
			owner.scheduler.shutdown();
		}
	}
}
