/*
 * Handles the update button. It installs a local APK directly only when the update type is 2,
 * installing is allowed, the file is ready, and the file carries this app's package name and
 * signatures. In every other case it opens the update url instead.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.models.AccountInfo;
import com.telrelix.gamecenter.sdk.offline.util.ApkInstallUtil;
import com.telrelix.gamecenter.sdk.offline.util.ScreenUtil;

import java.util.Arrays;

final class UpdateClickListener implements DialogInterface.OnClickListener {

	final OfflineService service;
	private final AccountInfo updateInfo;

	UpdateClickListener(OfflineService service,
			AccountInfo updateInfo) {
		this.service = service;
		this.updateInfo = updateInfo;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The && chain stops at the first false test, so the archive is parsed only when the
		// earlier checks pass.
		if (updateInfo.updateType == 2
				&& ApkInstallUtil.canInstall(MessageDispatcher.appContext)
				&& ApkInstallUtil.isApkReady(updateInfo.apkPath)
				&& isSignedLikeApp(MessageDispatcher.appContext, updateInfo.apkPath)) {
			ApkInstallUtil.install(
					MessageDispatcher.appContext, updateInfo.apkPath);
		} else {
			ScreenUtil.openUrl(
					MessageDispatcher.appContext, updateInfo.url);
		}
	}

	/**
	 * Returns false for an unreadable archive or one with no signatures. Arrays.equals needs both
	 * signature arrays to have the same length and order, and a missing own package also gives
	 * false.
	 */
	private static boolean isSignedLikeApp(Context context, String apkPath) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apkPath,
					PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null
					|| archive.signatures.length == 0) {
				return false;
			}
			PackageInfo installed = pm.getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES);
			return context.getPackageName().equals(archive.packageName)
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
