/*
 * Handles EnergyDialog's confirm button. It records the game as pending, then commits right away
 * for an installed app, or sends the user to install or download it.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.view.View;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.util.ApkInstallUtil;
import com.telrelix.gamecenter.sdk.offline.util.ScreenUtil;

final class EnergyClickListener
        implements View.OnClickListener {

//- FIELDS ---------------------------------------------------------------------------------	

    final EnergyDialog dialog;

//- METHODS ---------------------------------------------------------------------------------	   

    EnergyClickListener(EnergyDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void onClick(View v)
    {
        final GameInfo item = dialog.data.game;
        // The game is cached by id so that EnergyCommitThread can find it by package name and
        // EnergyHandler can find it by id.
        if (MessageDispatcher.cachedItems.get(item.id) == null) {
            MessageDispatcher.cachedItems.put(item.id, item);
        }
        // Adding the id marks a commit as wanted; EnergyCommitThread does nothing for games not in
        // this list.
        EnergyDialog.pendingIds.add(item.id);
        //判断游戏或应用是否已安装
        if (ScreenUtil.isAppInstalled(dialog.context, item.packageName)) {
            if (dialog.data.game.packageName != null && !"".equals(dialog.data.game.packageName.toString()))
            {
                String packageName = dialog.data.game.packageName.toString();
                Thread commitThread = new EnergyCommitThread(packageName);
                commitThread.start();
            }
        }
        else
        {
        	// A type 2 game with a ready APK is installed directly, and the return skips dismiss,
        	// so the dialog stays open.
        	if(item.type == 2 && ApkInstallUtil.canInstall(dialog.context) && ApkInstallUtil.isApkReady(item.apkUrl)){
        		ApkInstallUtil.install(dialog.context, item.apkUrl);
        		return;
        	}
        	ScreenUtil.openDownload(dialog.context, item.downloadUrl);
        }
        dialog.dismiss();
    }
}
