package com.telrelix.gamecenter.sdk.offline.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.config.Constants;
import com.telrelix.gamecenter.sdk.offline.service.DataService;
import com.telrelix.gamecenter.sdk.offline.util.ImageCache;
import com.telrelix.gamecenter.sdk.offline.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

/**
 * The invite cards: images saved as invite_game_&lt;game id&gt;.png in Constants.savePath.
 */
public class CardManager {

	private Context context;

	public CardManager(Context context) {
		this.context = context;
	}

	/** Sets up the card directory and the game id the cards are named by, and saves the game's card from the server. */
	public void init() {
		// The files dir is app-private, and mkdirs leaves an existing "cards" directory as it is.
		File dir = new File(context.getFilesDir(), "cards");
		dir.mkdirs();
		// Ends in File.separator so file names can be appended directly.
		Constants.savePath = dir.getAbsolutePath() + File.separator;
		// initAPI normally sets this first. This keeps a card from being named
		// invite_game_null.png.
		if (Constants.gameId == null) {
			Constants.gameId = Integer.toString(MessageDispatcher.gameId);
		}
		try {
			JSONObject reply = DataService.request("card", new JSONObject());
			// A card is saved only when the status is positive and the image loads. Only then is
			// an existing file overwritten.
			Bitmap card = reply != null && reply.optInt("status") > 0 ? new ImageCache(context).getBitmap(reply.getString("url")) : null;
			if (card != null) {
				// With game id 7 this writes <files>/cards/invite_game_7.png.
				FileOutputStream out = new FileOutputStream(Constants.savePath + "invite_game_" + Constants.gameId + ".png");
				card.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			}
		} catch (Exception e) {
			// Any failure, network or file, is only logged and leaves the card as it was.
			LogUtil.printStackTrace(e);
		}
	}
}
