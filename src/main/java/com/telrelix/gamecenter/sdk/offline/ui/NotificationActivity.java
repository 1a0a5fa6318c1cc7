package com.telrelix.gamecenter.sdk.offline.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tap on a reminder or notice: clears that notification and, for type 0, launches the
 * package named in data. It shows nothing itself.
 */
public class NotificationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(intent.getIntExtra("id", -1));
		if (intent.getIntExtra("type", -1) == 0) {
			// getLaunchIntentForPackage returns null when the package is missing or has no
			// launcher activity, and then nothing opens.
			Intent launch = getPackageManager().getLaunchIntentForPackage(intent.getStringExtra("data"));
			if (launch != null) {
				launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(launch);
			}
		}
		// finish runs in every case, so this activity never stays on screen.
		finish();
	}
}
