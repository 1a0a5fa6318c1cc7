/*
 * Static helpers that report whether the app may install unknown packages, check that an APK file
 * exists and is non-empty, and send a path to the system installer.
 */
package com.telrelix.gamecenter.sdk.offline.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

/**
 * Hands a downloaded APK file to the system installer.
 */
public final class ApkInstallUtil {

	/**
	 * Whether this app may install packages from outside the store.
	 */
	public static boolean canInstall(Context context) {
		// From API 26 this permission is granted to each app separately in the settings. Earlier
		// versions use one global setting.
		if (Build.VERSION.SDK_INT >= 26) {
			return context.getPackageManager().canRequestPackageInstalls();
		}
		// If the setting is missing it reads as 0, which means installing is not allowed.
		return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
	}

	public static boolean isApkReady(String path) {
		// Null is checked first. A directory or an empty file fails.
		return path != null && new File(path).isFile() && new File(path).length() > 0;
	}

	public static void install(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		// Needed because the given context may not be an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
