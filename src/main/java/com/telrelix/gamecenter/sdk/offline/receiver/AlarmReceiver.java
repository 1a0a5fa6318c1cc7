/*
 * Handles the two alarm broadcasts this SDK schedules. The com.sdk.notify alarm from
 * NotifyService.scheduleNotify becomes a service start with the same action, limited to this
 * package. The com.sdk.show_notice alarm, which NotifyThread sets for a single notice, posts that
 * notice as a status-bar notification whose tap opens NotificationActivity. setLatestEventInfo is
 * shared with NotifyThread to rebuild a legacy Notification through Notification.Builder.
 */
package com.telrelix.gamecenter.sdk.offline.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.telrelix.gamecenter.sdk.offline.ui.NotificationActivity;
import com.telrelix.gamecenter.sdk.offline.util.NoticeUtil;

public class AlarmReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
		 String action = intent.getAction();
		 Log.d("debug","alarm receiver : " + action);
         // Broadcasts with no action, or with any action other than the two below, are ignored.
         if (action != null) {
        	 if(action.equals("com.sdk.notify")){
        		 Intent i = new Intent("com.sdk.notify");
        		 // Limiting the intent to this package makes the implicit service intent resolve
        		 // only within this app.
        		 i.setPackage(context.getPackageName());
        		 context.startService(i);
        	 }else if(action.equals("com.sdk.show_notice")){
        		 Log.d("debug","show");
        		 // The notice id is used three ways: as the shown-flag key, as the notification id
        		 // and as the PendingIntent request code. A missing extra gives -1.
        		 int id = intent.getIntExtra("id", -1);
        		 Log.d("debug","show1");
        		 boolean isShow = NoticeUtil.isShown(context, id);
        		 // A notice that NoticeUtil reports as shown is dropped, so later firings of its
        		 // daily alarm post nothing.
        		 if(isShow){
        			 Log.d("debug","show2");
        			 return;
        		 }
        		 Log.d("debug","show3");
        		 String title = intent.getStringExtra("title");
        		 Log.d("debug","show4");
        		 String content = intent.getStringExtra("content");
        		 Log.d("debug","show5");
        		 int type = intent.getIntExtra("type", -1);
        		 Log.d("debug","show6");
        		 String data = intent.getStringExtra("data");
        		 Log.d("debug","show7");
        		 if (context != null) {
     				// The flag is written with commit, which is synchronous, before the
     				// notification is posted. It goes under key id_<id> in u_data2, so for id 7
     				// the key is id_7.
     				SharedPreferences.Editor editor = context.getSharedPreferences("u_data2", Context.MODE_PRIVATE).edit();
     				editor.putBoolean("id_" + id, true);
     				editor.commit();
     			}
        		 Log.d("debug","show8");
        		 NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
 				 Log.d("debug","show9");
 				 // The icon, ticker and time set here carry over through setLatestEventInfo, which
 				 // adds the title and text.
 				 Notification notification = new Notification(android.R.drawable.stat_notify_more, content, System.currentTimeMillis());
 				 Log.d("debug","show10");
 				 notification.flags |= Notification.FLAG_SHOW_LIGHTS;
 				 Log.d("debug","show11");
 				 notification.tickerText = content;
 				 Log.d("debug","show12");
 				 Intent i = new Intent(context, NotificationActivity.class);
 				 Log.d("debug","show12");
 	          	 i.putExtra("action", "login_game");
 	          	 Log.d("debug","show13");
 	          	 i.putExtra("type",type);
 	          	 Log.d("debug","show14");
 	          	 i.putExtra("data",data);
 	          	 Log.d("debug","show15");
 	          	 i.putExtra("id", id);
 	      		 Log.d("debug","show16");
 	 			 // The request code is the notice id, so each notice keeps its own extras.
 	 			 PendingIntent contentIntent = PendingIntent.getActivity(context, id,i, PendingIntent.FLAG_UPDATE_CURRENT);
 	 			 Log.d("debug","show17");
 				 notification = setLatestEventInfo(context,notification,title,content,contentIntent);
 				 Log.d("debug","show18");
 				 // Posting with the notice id replaces any earlier notification for the same
 				 // notice instead of stacking a second one.
 				 nm.notify(id, notification);
 				 Log.d("debug","show19");
        	 }
         }
	}

	/**
	 * Notification.setLatestEventInfo as the Builder gives it: the same notification (icon, ticker,
	 * time, flags) with this title, text and tap intent.
	 */
	public static Notification setLatestEventInfo(Context context, Notification notification,
			CharSequence title, CharSequence content, PendingIntent contentIntent) {
		Notification built = new Notification.Builder(context).setSmallIcon(notification.icon)
				.setTicker(notification.tickerText).setWhen(notification.when).setContentTitle(title)
				.setContentText(content).setContentIntent(contentIntent).build();
		// build produces a fresh Notification, so the legacy flags such as FLAG_SHOW_LIGHTS are
		// OR-ed in here or they would be lost.
		built.flags |= notification.flags;
		return built;
	}
}
