/*
 * Checks for a newer build off the main thread. It asks UpdateManager for update info for
 * MessageDispatcher.gameId and stores any result in MessageDispatcher.lastUpdate. It posts what
 * 13001 to the service handler only when the installed versionCode is lower than the offered one.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.manager.UpdateManager;
import com.telrelix.gamecenter.sdk.offline.models.AccountInfo;
import com.telrelix.gamecenter.sdk.offline.util.LogUtil;

final class UpdateCheckThread extends Thread {

	final OfflineService service;

	UpdateCheckThread(OfflineService service) {
		this.service = service;
	}

	public final void run() {
		UpdateManager manager = new UpdateManager(
				MessageDispatcher.appContext);
		AccountInfo updateInfo = manager
				.checkUpdate(MessageDispatcher.gameId);

		if (updateInfo != null) {
			// Stored before the version check, so lastUpdate is set even when no prompt follows.
			MessageDispatcher.lastUpdate = updateInfo;
			// 先检测版本信息
			PackageManager pm = MessageDispatcher.appContext.getPackageManager();
			boolean needUpdate = false;
			try {
				PackageInfo pi = pm.getPackageInfo(
						MessageDispatcher.appContext.getPackageName(),
						PackageManager.GET_ACTIVITIES);
				int versionCode = pi.versionCode;

				// Example: installed 5 and offered 7 posts 13001; equal codes post nothing.
				if (versionCode < updateInfo.versionCode) {
					needUpdate = true;
				}
			} catch (Exception e) {
				LogUtil.printStackTrace(e);
			}

			if (needUpdate) {
				service.handler.sendEmptyMessage(13001);
			}
		}

	}

}
