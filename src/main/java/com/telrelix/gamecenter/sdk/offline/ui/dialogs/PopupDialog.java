package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that holds the user message list in place of UserMsgActivity; the list's actions close
 * it.
 */
public class PopupDialog extends Dialog {

	public PopupDialog(Context context) {
		// This adds no behaviour of its own beyond Dialog.
		super(context);
	}
}
