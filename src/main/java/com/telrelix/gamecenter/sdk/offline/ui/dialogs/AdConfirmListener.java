package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.view.View;

/**
 * The confirm button: closes the carousel and stops its scrolling.
 */
final class AdConfirmListener implements View.OnClickListener {

	final AdDialog owner;

	AdConfirmListener(AdDialog dialog) {
		owner = dialog;
	}

	public final void onClick(View v) {
		owner.dismiss();
		if (owner.scheduler != null) {
			// As with close, this stops the scheduler from posting page turns after the dialog is
			// gone.
			owner.scheduler.shutdown();
		}
	}
}
