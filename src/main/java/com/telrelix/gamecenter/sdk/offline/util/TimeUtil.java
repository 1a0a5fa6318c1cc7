package com.telrelix.gamecenter.sdk.offline.util;

import android.content.Context;

public final class TimeUtil {

	/**
	 * The time of the first sign-in that SdkAPI.initAPI stored in the "configs" preferences, or now
	 * when there is none yet.
	 */
	public static long getFirstLoginTime(Context context) {
		// The default is the time of the call, so until initAPI stores one each call gives a
		// different now.
		return context.getSharedPreferences("configs", Context.MODE_PRIVATE).getLong("first_login_time", System.currentTimeMillis());
	}
}
