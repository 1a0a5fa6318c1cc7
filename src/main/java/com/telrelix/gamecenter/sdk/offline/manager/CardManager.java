package com.telrelix.gamecenter.sdk.offline.manager;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.config.Constants;

import java.io.File;

/**
 * The invite cards: images saved as invite_game_&lt;game id&gt;.png in Constants.savePath.
 */
public class CardManager {

	private Context context;

	public CardManager(Context context) {
		this.context = context;
	}

	/** Sets up the card directory and the game id the cards are named by. */
	public void init() {
		File dir = new File(context.getFilesDir(), "cards");
		dir.mkdirs();
		Constants.savePath = dir.getAbsolutePath() + File.separator;
		if (Constants.gameId == null) {
			Constants.gameId = Integer.toString(MessageDispatcher.resultCode);
		}
	}
}
