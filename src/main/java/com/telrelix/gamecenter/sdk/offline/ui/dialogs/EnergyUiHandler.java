package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/**
 * Shows the banner or icon that EnergyImageThread loaded (message 14001, the bitmap in obj).
 */
final class EnergyUiHandler extends Handler {

	final EnergyDialog dialog;

	EnergyUiHandler(EnergyDialog dialog) {
		this.dialog = dialog;
	}

	public final void handleMessage(Message msg) {
		// Other codes are ignored. Built with no looper, this handler must be created on the UI
		// thread to touch the view.
		if (msg.what == 14001) {
			dialog.energyIcon.setImageBitmap((Bitmap) msg.obj);
		}
	}
}
