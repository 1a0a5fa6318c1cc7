/*
 * Returns the localized string for a key, and loads the table from assets/localize.xml through the
 * class loader first if no LocalizeStrings instance exists yet. Any exception, such as a missing
 * file, is logged, and the method then returns null.
 */
package com.telrelix.gamecenter.sdk.offline;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.utils.LocalizeStrings;
import com.telrelix.gamecenter.sdk.offline.util.LogUtil;

import java.io.InputStream;

public class LocalizeUtil {

	public static final String getLocalizedString(Context context, String key) {
		String result = null;
		try {
			if (LocalizeStrings.getInstance(context) == null) {
				InputStream fileIn = LocalizeUtil.class.getClassLoader().getResourceAsStream("assets/localize.xml");
				LocalizeStrings.load(context, fileIn);
				fileIn.close();
			}
			result = LocalizeStrings.getInstance(context).getString(key);
		} catch (Exception e) {
			LogUtil.logException(e);
		}

		return result;
	}

}
