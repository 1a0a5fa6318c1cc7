/*
 * Schedules and runs the re-engagement reminders. scheduleNotify sets a repeating wake-up alarm
 * that broadcasts com.sdk.notify to this package, and AlarmReceiver turns that broadcast back into
 * a service start. Each onStartCommand fills the shared list of six localized reminder texts once,
 * then starts a NotifyThread that does the actual checks.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.telrelix.gamecenter.sdk.offline.LocalizeUtil;

import java.util.ArrayList;

public class NotifyService extends Service {

	/**
	 * Shared with NotifyThread, which picks one entry at random. It is filled on the starting
	 * thread before the NotifyThread is started.
	 */
	static final ArrayList notifyItems = new ArrayList();

	public static void scheduleNotify(Context c, int gap){
		Log.d("debug", "将在 ： " + gap + " 后显示");
		AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent("com.sdk.notify");
		i.setPackage(c.getPackageName());
		// Request code 0 with FLAG_CANCEL_CURRENT means each call replaces the previous schedule
		// instead of adding another alarm.
		PendingIntent pi = PendingIntent.getBroadcast(c, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
		// The first firing is gap days from now, and it repeats every gap days; gap 1 gives
		// 86,400,000 ms. The product is an int, so gap must stay below 25 days, since 25 days is
		// 2,160,000,000, above Integer.MAX_VALUE.
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + gap * 24 * 60 * 60 * 1000, gap * 24 * 60 * 60 * 1000, pi);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		Log.d("debug","onStartCommand");
		
		// The guard keeps repeated starts from adding the six items again.
		if (notifyItems == null || notifyItems.size() <= 0) {
			NotifyItem notifyItem1 = new NotifyItem();
			notifyItem1.title = LocalizeUtil.getLocalizedString(this, "notic_title_1");
			notifyItem1.content = LocalizeUtil.getLocalizedString(this, "notic_content_1");
			notifyItems.add(notifyItem1);
			NotifyItem notifyItem2 = new NotifyItem();
			notifyItem2.title = LocalizeUtil.getLocalizedString(this, "notic_title_2");
			notifyItem2.content = LocalizeUtil.getLocalizedString(this, "notic_content_2");
			notifyItems.add(notifyItem2);
			NotifyItem notifyItem3 = new NotifyItem();
			notifyItem3.title = LocalizeUtil.getLocalizedString(this, "notic_title_3");
			notifyItem3.content = LocalizeUtil.getLocalizedString(this, "notic_content_3");
			notifyItems.add(notifyItem3);
			NotifyItem notifyItem4 = new NotifyItem();
			notifyItem4.title = LocalizeUtil.getLocalizedString(this, "notic_title_4");
			notifyItem4.content = LocalizeUtil.getLocalizedString(this, "notic_content_4");
			notifyItems.add(notifyItem4);
			NotifyItem notifyItem5 = new NotifyItem();
			notifyItem5.title = LocalizeUtil.getLocalizedString(this, "notic_title_5");
			notifyItem5.content = LocalizeUtil.getLocalizedString(this, "notic_content_5");
			notifyItems.add(notifyItem5);
			NotifyItem notifyItem6 = new NotifyItem();
			notifyItem6.title = LocalizeUtil.getLocalizedString(this, "notic_title_6");
			notifyItem6.content = LocalizeUtil.getLocalizedString(this, "notic_content_6");
			notifyItems.add(notifyItem6);
			
		}
		
		NotifyThread t = new NotifyThread(this);
		t.start();
		return START_STICKY;
	}
	
}
