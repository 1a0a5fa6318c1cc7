/*
 * Reads the ad list through StorageApi on a background thread into the dialog, then posts message
 * 1 to its handler, or message 2 when the list is null.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import com.telrelix.gamecenter.sdk.offline.service.StorageApi;

final class AdLoadThread extends Thread {
	final AdDialog owner;

	AdLoadThread(AdDialog dialog) {
		super();
		owner = dialog;
	}

	public final void run() {
		StorageApi storageApi = new StorageApi(owner.context);
		owner.adList = storageApi.getMessageList();
		if (owner.adList != null)
			owner.adHandler.sendEmptyMessage(1);
		else
			owner.adHandler.sendEmptyMessage(2);
	}
}
