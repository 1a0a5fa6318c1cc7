/*
 * A dialog without a title whose whole content is one image, read from a file under
 * Constants.savePath named after Constants.gameId. The image view also serves as the button. On a
 * tap, the message's appId is looked up in MessageDispatcher.cachedItems to find the game's
 * package name and download URL.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialog.invite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.config.Constants;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;
import com.telrelix.gamecenter.sdk.offline.util.ImageCache;
import com.telrelix.gamecenter.sdk.offline.util.ScreenUtil;

/**
 * Shows the invite card (the picture InviteThread made sure of). A tap opens the invited app, or
 * its download when it is not installed.
 */
public class InviteDialog extends Dialog implements View.OnClickListener {

	private final PushMessage message;

	public InviteDialog(Context context, PushMessage message, boolean cancelable) {
		super(context);
		this.message = message;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(cancelable);
		ImageView card = new ImageView(context);
		// For gameId 12 the file name ends in "invite_game_12.png". If the file is missing, the
		// image stays empty.
		card.setImageBitmap(new ImageCache(context).loadBitmap(Constants.savePath
				+ "invite_game_" + Constants.gameId + ".png"));
		card.setOnClickListener(this);
		setContentView(card);
	}

	@Override
	public void onClick(View v) {
		Context context = getContext();
		GameInfo game = (GameInfo) MessageDispatcher.cachedItems.get(message.appId);
		// If the appId has no cached GameInfo, a tap only closes the dialog.
		if (game != null) {
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(game.packageName);
			// A null launch intent means the package is not installed or has no launcher, so the
			// download link opens instead.
			if (launch != null) {
				launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(launch);
			} else {
				ScreenUtil.openDownload(context, game.downloadUrl);
			}
		}
		dismiss();
	}
}
