/*
 * Thin wrappers around a named private SharedPreferences file. Writes use commit, so they block
 * until the data is saved.
 */
package com.telrelix.gamecenter.sdk.offline.utils;

import android.content.Context;

public final class PrefsUtil {

	public static String getString(Context context, String file, String key) {
		// Returns null when the key is absent.
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void putString(Context context, String file, String key, String value) {
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static void remove(Context context, String file, String key) {
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(key).commit();
	}
}
