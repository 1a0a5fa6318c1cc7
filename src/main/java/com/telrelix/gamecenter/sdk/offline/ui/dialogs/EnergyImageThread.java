/*
 * Loads the game's banner, or its icon when the banner URL is null or empty, on a background
 * thread. It posts the bitmap to the dialog's uiHandler as message 14001, and posts nothing when
 * loading returns null.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.graphics.Bitmap;
import android.os.Message;

import com.telrelix.gamecenter.sdk.offline.util.ImageCache;

final class EnergyImageThread extends Thread
{
    final EnergyDialog dialog;

    EnergyImageThread(EnergyDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    public final void run()
    {
        String imageUrl = null;
        if (dialog.data.game.bannerUrl != null && !"".equals(dialog.data.game.bannerUrl)) {
            imageUrl = dialog.data.game.bannerUrl;
        } else {
            imageUrl = dialog.data.game.iconUrl;
        }
        ImageCache imageCache = new ImageCache(dialog.context);
        Bitmap bitmap = imageCache.loadBitmap(imageUrl);
        if (bitmap != null) {
            Message msg = new Message();
            msg.what = 14001;
            msg.obj = bitmap;
            dialog.uiHandler.sendMessage(msg);
        }
    }
}
