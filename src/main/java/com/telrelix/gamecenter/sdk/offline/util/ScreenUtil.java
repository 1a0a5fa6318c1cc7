package com.telrelix.gamecenter.sdk.offline.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Device helpers: screen density, installed packages and opening links.
 */
public final class ScreenUtil {

	public static int getDensityDpi(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			// An unknown package makes getPackageInfo throw, which the catch turns into false.
			return context.getPackageManager().getPackageInfo(packageName, 0) != null;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Opens the link in the browser, which also downloads an APK link.
	 */
	public static void openUrl(Context context, String url) {
		// A failed start, such as no app for the link, is logged and otherwise ignored.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			LogUtil.printStackTrace(e);
		}
	}

	public static void openDownload(Context context, String url) {
		openUrl(context, url);
	}
}
