/*
 * Runs off the main thread and shows a cached invite only when its game image is on disk. It makes
 * sure a save path exists, then loads savePath + invite_game_<gameId>.png. If that bitmap loads,
 * it posts what 13002 with the PushMessage to the service handler, which shows the InviteDialog.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import com.telrelix.gamecenter.sdk.offline.config.Constants;
import com.telrelix.gamecenter.sdk.offline.manager.CardManager;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;
import com.telrelix.gamecenter.sdk.offline.util.ImageCache;

final class InviteThread extends Thread {

	final OfflineService service;
	private final Context context;
	private final PushMessage inviteMsg;

	InviteThread(OfflineService service, Context context, PushMessage inviteMsg) {
		this.service = service;
		this.context = context;
		this.inviteMsg = inviteMsg;
	}

	public final void run() {

		if (Constants.savePath == null || "".equals(Constants.savePath)) {
			// Created only when no save path is set yet; savePath is read again below, after init.
			CardManager mCardManager = new CardManager(context);
			mCardManager.init();
		}
		ImageCache ic = new ImageCache(context);
		if (Constants.savePath != null && !"".equals(Constants.gameId)) {
			Bitmap bmp = ic.loadBitmap(Constants.savePath
					+ "invite_game_" + Constants.gameId + ".png");
			if (bmp != null) {
				Message msg = new Message();
				msg.what = 13002;
				msg.obj = inviteMsg;
				service.handler.sendMessage(msg);
			}
		}
	}

}
