// Stand-in for the stats SDK's start-up (com.qihoo.psdk.a): it only notes the activity.
package com.qihoo.psdk;

import android.app.Activity;

public class a {
	public static Activity activity;

	public static void a(Activity act) {
		activity = act;
	}
}
