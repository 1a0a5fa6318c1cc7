package com.telrelix.gamecenter.sdk.offline.util;

import android.util.Log;

/**
 * The SDK's log: debug and log write a line, printStackTrace and logException an exception.
 */
public final class LogUtil {

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void log(String tag, String msg) {
		debug(tag, msg);
	}

	/**
	 * Every SDK exception goes under the tag "sdk" with the message "exception"; the stack trace
	 * carries the detail.
	 */
	public static void printStackTrace(Exception e) {
		Log.e("sdk", "exception", e);
	}

	public static void logException(Exception e) {
		printStackTrace(e);
	}
}
