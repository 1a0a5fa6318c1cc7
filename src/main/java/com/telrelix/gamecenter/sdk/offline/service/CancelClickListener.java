package com.telrelix.gamecenter.sdk.offline.service;

import android.content.DialogInterface;

/**
 * The cancel button of the share dialog.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

	/**
	 * Only dismisses; a cancelled share reports nothing.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
