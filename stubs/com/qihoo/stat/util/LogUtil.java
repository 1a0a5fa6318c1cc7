// Stand-in for the stats SDK's logger (com.qihoo.stat.util.LogUtil): errors go to android.util.Log.
package com.qihoo.stat.util;

import android.util.Log;

public class LogUtil {
	public static void logError(String tag, Throwable t) {
		Log.e(tag, "stat error", t);
	}
}
