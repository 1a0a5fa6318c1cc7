package com.telrelix.gamecenter.sdk.offline.service;

import android.content.DialogInterface;

/**
 * When the invite is closed the service has nothing left to show, and stops.
 */
final class InviteDismissListener implements DialogInterface.OnDismissListener {

	final OfflineService service;

	InviteDismissListener(OfflineService service) {
		this.service = service;
	}

	public final void onDismiss(DialogInterface dialog) {
		// Any dismissal, by tap, back key or code, ends the service.
		service.stopSelf();
	}
}
