/*
 * Does the reminder work for NotifyService on a background thread, and only when the need_notify
 * flag in the configs preferences is set. First it compares the first-login time with the
 * last_time login. If a day has passed since first login but the last login fell within that first
 * day, it may post one random reminder, chosen by the days since the last login, and reschedule
 * the next alarm; otherwise it just reschedules for one day. Then it walks today's unshown stored
 * notices and sets a daily com.sdk.show_notice alarm for each one already due and for the nearest
 * one still to come.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.telrelix.gamecenter.sdk.offline.manager.NoticeManager;
import com.telrelix.gamecenter.sdk.offline.models.Notice;
import com.telrelix.gamecenter.sdk.offline.receiver.AlarmReceiver;
import com.telrelix.gamecenter.sdk.offline.ui.NotificationActivity;
import com.telrelix.gamecenter.sdk.offline.util.NoticeUtil;
import com.telrelix.gamecenter.sdk.offline.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

final class NotifyThread extends Thread {

	final NotifyService service;
	
	NotifyThread(NotifyService service){
		this.service = service;
	}
	
	public final void run(){
		Context context = service.getApplicationContext();
		if(context != null){
			NoticeManager manager = new NoticeManager(context);
			// Notices are loaded up front but used only in the scheduling loop at the end, which
			// runs only when need_notify is true.
			ArrayList items = manager.getNotices();

			boolean needNotify = false;
			if (context == null)
				needNotify = false;
			else{
				SharedPreferences pre = context.getSharedPreferences("configs", Context.MODE_PRIVATE);
				// A missing need_notify key counts as false, so nothing is done until it is stored
				// as true.
				needNotify = pre.getBoolean("need_notify", false);
			}
			Log.d("debug", "flag : " + needNotify);
			if(needNotify){
				long firstLogin = TimeUtil.getFirstLoginTime(context);
				long now = System.currentTimeMillis();
				// last_time defaults to -1 when it was never stored. Then interval2 is negative
				// and now_last is larger than now, far above eight days, so the branch below posts
				// no reminder but still runs its is_first_login check.
				long last = context.getSharedPreferences("configs", Context.MODE_PRIVATE).getLong("last_time", -1);
				long interval = now - firstLogin;
				long oneday = 1000 * 24 * 3600;
				long interval2 = last - firstLogin;
				// Example: first login at day 0, last login at day 0.5 and now at day 4 give
				// interval 4 days and interval2 0.5 days. This branch then runs with now_last 3.5
				// days and takes the three-day case below.
				if(interval >= oneday && interval2 < oneday){
					
					Log.d("debug", "第二天没有登录");
					boolean notify = context.getSharedPreferences("configs", Context.MODE_PRIVATE).getBoolean("is_first_login", false);
					if(notify){
						// This one-day alarm can be replaced by the 4- or 2-day call below, since
						// every scheduleNotify call reuses one PendingIntent.
						NotifyService.scheduleNotify(context, 1);
					}
					
					long now_last = now - last;
					Log.d("debug", "间隔 ： " + now_last);
					
					// Days since the last login pick the case. 7 to 8 days posts a reminder and
					// records 7. 3 to under 7 posts, records 3 and reschedules in 4 days. 1 to
					// under 3 posts, records 1 and reschedules in 2 days. Under one day or over
					// eight days posts nothing.
					if(now_last <= 8 * oneday){
						
						if(now_last >= 7 * oneday){
							Log.d("debug", "login1");
							Random r = new Random();
							Log.d("debug", "login2");
							// nextInt gives 0 to size-1. The list holds six items because
							// NotifyService fills it before starting this thread; an empty list
							// would make nextInt throw.
							int index = r.nextInt(NotifyService.notifyItems.size());
							Log.d("debug", "login3");
							
							Log.d("debug", "login4");
							if(index >= 0 && index < NotifyService.notifyItems.size()){
								Log.d("debug", "login5");
								NotifyItem item = (NotifyItem) NotifyService.notifyItems.get(index);
								Log.d("debug", "login6");
					 	        
					    		Log.d("debug", "login8");
								String title = item.title;
					    		Log.d("debug", "login9");
					    		String content = item.content;
				 				Log.d("debug", "login10");
					            NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
					            Log.d("debug", "login11");
					            // The icon, ticker and time carry over into setLatestEventInfo,
					            // which adds the title, text and tap intent.
					            Notification notification = new Notification(android.R.drawable.stat_notify_more, title, System.currentTimeMillis());
					            Log.d("debug", "login12");
					            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
					            Log.d("debug", "login13");
					            notification.tickerText = title;
					            Log.d("debug", "login14");
					            Intent intent = new Intent(service,NotificationActivity.class);
					            Log.d("debug", "login15");
						        intent.putExtra("action", "login_game");
						        Log.d("debug", "login16");
								intent.putExtra("type",0);
								Log.d("debug", "login17");
								// The tap intent carries this app's package name as data, with
								// type 0 and action login_game.
								intent.putExtra("data",service.getPackageName());
								Log.d("debug", "login18");
								// The fixed id 1012 is both the notification id and the request
								// code. Each reminder therefore replaces the previous one, and
								// FLAG_UPDATE_CURRENT refreshes the extras of the single tap
								// intent.
								intent.putExtra("id", 1012);
					      		Log.d("debug", "login19");
								PendingIntent contentIntent = PendingIntent.getActivity(service, 1012, intent, PendingIntent.FLAG_UPDATE_CURRENT);
								Log.d("debug", "login20");
								notification = AlarmReceiver.setLatestEventInfo(service, notification, title, content, contentIntent);
								Log.d("debug", "login21");
								nm.notify(1012, notification);
								Log.d("debug", "login22");
								
								NoticeManager me = new NoticeManager(context);
								// Passes 7 to NoticeManager.saveNotifyDays to match the seven-day
								// case; the other cases pass 3 and 1.
								me.saveNotifyDays(7);
							}else{
								Log.d("debug", "login7");
							}
	
						}else if(now_last >= 3 * oneday){
							Log.d("debug", "login1");
							Random r = new Random();
							Log.d("debug", "login2");
							int index = r.nextInt(NotifyService.notifyItems.size());
							Log.d("debug", "login3");
							
							Log.d("debug", "login4");
							if(index >= 0 && index < NotifyService.notifyItems.size()){
								Log.d("debug", "login5");
								NotifyItem item = (NotifyItem) NotifyService.notifyItems.get(index);
								Log.d("debug", "login6");
					 	        
					    		Log.d("debug", "login8");
								String title = item.title;
					    		Log.d("debug", "login9");
					    		String content = item.content;
				 				Log.d("debug", "login10");
					            NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
					            Log.d("debug", "login11");
					            Notification notification = new Notification(android.R.drawable.stat_notify_more, title, System.currentTimeMillis());
					            Log.d("debug", "login12");
					            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
					            Log.d("debug", "login13");
					            notification.tickerText = title;
					            Log.d("debug", "login14");
					            Intent intent = new Intent(service,NotificationActivity.class);
					            Log.d("debug", "login15");
						        intent.putExtra("action", "login_game");
						        Log.d("debug", "login16");
								intent.putExtra("type",0);
								Log.d("debug", "login17");
								intent.putExtra("data",service.getPackageName());
								Log.d("debug", "login18");
								intent.putExtra("id", 1012);
					      		Log.d("debug", "login19");
								PendingIntent contentIntent = PendingIntent.getActivity(service, 1012, intent, PendingIntent.FLAG_UPDATE_CURRENT);
								Log.d("debug", "login20");
								notification = AlarmReceiver.setLatestEventInfo(service, notification, title, content, contentIntent);
								Log.d("debug", "login21");
								nm.notify(1012, notification);
								Log.d("debug", "login22");
					    		
								NoticeManager me = new NoticeManager(context);
								me.saveNotifyDays(3);
							}else{
								Log.d("debug", "login7");
							}
						
							// Next check in four days; since it uses the same PendingIntent, this
							// replaces any alarm set above.
							NotifyService.scheduleNotify(context, 4);
							
						}else if(now_last >= oneday){
						
							Log.d("debug", "login1");
							Random r = new Random();
							Log.d("debug", "login2");
							int index = r.nextInt(NotifyService.notifyItems.size());
							Log.d("debug", "login3");
							
							Log.d("debug", "login4");
							if(index >= 0 && index < NotifyService.notifyItems.size()){
								Log.d("debug", "login5");
								NotifyItem item = (NotifyItem) NotifyService.notifyItems.get(index);
								Log.d("debug", "login6");
					 	        
					    		Log.d("debug", "login8");
								String title = item.title;
					    		Log.d("debug", "login9");
					    		String content = item.content;
				 				Log.d("debug", "login10");
					            NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
					            Log.d("debug", "login11");
					            Notification notification = new Notification(android.R.drawable.stat_notify_more, title, System.currentTimeMillis());
					            Log.d("debug", "login12");
					            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
					            Log.d("debug", "login13");
					            notification.tickerText = title;
					            Log.d("debug", "login14");
					            Intent intent = new Intent(service,NotificationActivity.class);
					            Log.d("debug", "login15");
						        intent.putExtra("action", "login_game");
						        Log.d("debug", "login16");
								intent.putExtra("type",0);
								Log.d("debug", "login17");
								intent.putExtra("data",service.getPackageName());
								Log.d("debug", "login18");
								intent.putExtra("id", 1012);
					      		Log.d("debug", "login19");
								PendingIntent contentIntent = PendingIntent.getActivity(service, 1012, intent, PendingIntent.FLAG_UPDATE_CURRENT);
								Log.d("debug", "login20");
								notification = AlarmReceiver.setLatestEventInfo(service, notification, title, content, contentIntent);
								Log.d("debug", "login21");
								nm.notify(1012, notification);
								Log.d("debug", "login22");

								NoticeManager me = new NoticeManager(context);
								me.saveNotifyDays(1);
							}else{
								Log.d("debug", "login7");
							}
							
							// Next check in two days, again replacing the single com.sdk.notify
							// alarm.
							NotifyService.scheduleNotify(context, 2);

						}
					}
				}else{
					// Reached when the player came back after day one, or when a full day has not
					// yet passed since first login: just check again in one day.
					NotifyService.scheduleNotify(context, 1);
				}
				
				if(items != null && items.size() >0){
					
					int size = items.size();
					
					int item_index = -1;
					
					// least starts at the current epoch time, far larger than any wait within
					// today, so the first upcoming notice always replaces it.
					long least = System.currentTimeMillis();
					for(int i = 0; i < size; i++){
						
						Notice item = (Notice) items.get(i);
						int flag_show = item.id;
						boolean shown = NoticeUtil.isShown(context, flag_show);
						if(!shown){
							Date nowDate = new Date(now);
							Date noticeDate = new Date(item.time);
							// Date's getYear, getMonth and getDate are compared together, so only
							// notices on today's local calendar date pass. Notices on other days
							// are left for a run on that day.
							if(nowDate.getDate() == noticeDate.getDate() && nowDate.getYear() == noticeDate.getYear() && nowDate.getMonth() == noticeDate.getMonth()){
								long diff = System.currentTimeMillis() - item.time;
									// diff above zero means the notice time has passed. A
									// repeating alarm whose first time is in the past fires right
									// away, then daily at that clock time.
									if(diff > 0){
										AlarmManager am = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
										Intent it = new Intent("com.sdk.show_notice");
										it.putExtra("title", item.title);
										it.putExtra("content", item.content);
										it.putExtra("type", item.type);
								        it.putExtra("id", flag_show);
								        it.putExtra("data",item.data);
								        it.setPackage(service.getPackageName());
										// The request code is the notice id, so each notice keeps its own alarm.
										PendingIntent pi = PendingIntent.getBroadcast(service, flag_show, it, PendingIntent.FLAG_CANCEL_CURRENT);
										am.setRepeating(AlarmManager.RTC_WAKEUP, item.time, 1000 * 24 * 60 * 60, pi);
									}else if(-diff < least){
										// the nearest notice still to come today is scheduled after the loop
										least = -diff;
										item_index = i;
									}
							}
						}
					}
					
					// Example: at 10:00 with unshown notices at 09:00, 12:00 and 15:00 today,
					// 09:00 was scheduled in the loop. Only 12:00, the nearest ahead, is scheduled
					// here, and 15:00 waits for a later run. A diff of exactly zero also lands
					// here.
					if(item_index >= 0){
						Notice item = (Notice) items.get(item_index);
						AlarmManager am = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
						Intent it = new Intent("com.sdk.show_notice");
						it.putExtra("title", item.title);
						it.putExtra("content", item.content);
						it.putExtra("type", item.type);
						it.putExtra("id", item.id);
						it.putExtra("data",item.data);
						it.setPackage(service.getPackageName());
						// Same notice id as request code and FLAG_CANCEL_CURRENT as in the loop,
						// so a notice scheduled twice keeps one alarm.
						PendingIntent pi = PendingIntent.getBroadcast(service, item.id, it, PendingIntent.FLAG_CANCEL_CURRENT);
						am.setRepeating(AlarmManager.RTC_WAKEUP, item.time, 1000 * 24 * 60 * 60, pi);
					}
				}

			}
		}
		
	}
}
