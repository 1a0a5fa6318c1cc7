// Stand-in for the stats SDK's session start (com.qihoo.a.c.l): it only notes the activity.
package com.qihoo.a.c;

import android.app.Activity;

public class l {
	public static Activity activity;

	public static void a(Activity act) {
		activity = act;
	}
}
