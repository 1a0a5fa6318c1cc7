package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.view.View;

/**
 * The close button of the energy dialog.
 */
final class EnergyCancelListener implements View.OnClickListener {

	final EnergyDialog dialog;

	EnergyCancelListener(EnergyDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		// Closing is all this button does.
		dialog.dismiss();
	}
}
