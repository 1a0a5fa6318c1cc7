/*
 * Button listener that only dismisses the dialog it belongs to. The button index passed to onClick
 * is ignored.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.DialogInterface;

/**
 * The cancel button of the update dialog.
 */
final class UpdateCancelListener implements DialogInterface.OnClickListener {

	final OfflineService service;

	UpdateCancelListener(OfflineService service) {
		this.service = service;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
