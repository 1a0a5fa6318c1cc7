package com.telrelix.gamecenter.sdk.offline.util;

import android.content.Context;

public final class NoticeUtil {

	/**
	 * Whether the notice was already posted; AlarmReceiver marks it in "u_data2".
	 */
	public static boolean isShown(Context context, int id) {
		// Key "id_" + id, e.g. id 7 is "id_7"; a missing key means not shown.
		return context.getSharedPreferences("u_data2", Context.MODE_PRIVATE).getBoolean("id_" + id, false);
	}
}
