/*
 * Relays package install and removal broadcasts to every Handler registered with addReceiver. The
 * package name is taken from the intent data and sent as Message.obj. what is 12001 for an added
 * package and 12002 for a removed one.
 */
package com.telrelix.gamecenter.sdk.offline.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class PackageStatusReceiver extends BroadcastReceiver {

	/**
	 * Registered handlers, shared by all receiver instances; nothing in this class removes one.
	 */
	private static ArrayList receivers;

	static {
		receivers = new ArrayList();
	}

	public static void addReceiver(Handler handler) {
		// A duplicate registration is skipped by equals, so each handler gets one message per
		// event.
		if (!receivers.contains(handler)) {
			receivers.add(handler);
		}
	}

	private static void dispatchMessage(String packageName, int what) {
		for (Iterator iterator = receivers.iterator(); iterator.hasNext();) {
			Handler handler = (Handler) iterator.next();
			Message msg = new Message();
			msg.what = what;
			msg.obj = packageName;
			handler.sendMessage(msg);
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

        Log.i("debug", "PackageStatusReceiver");
        String action = intent.getAction();
					
		String packageName = intent.getDataString();
		if (packageName != null) {
			if (packageName.contains("package:")) {
				int i = packageName.indexOf("package:");
    			// A data string such as package:com.example.game becomes com.example.game.
    			packageName = packageName.substring(i + "package:".length());
			}
			if (packageName != null && !"".equals(packageName))
				if (action.equals("android.intent.action.PACKAGE_ADDED")) {

					dispatchMessage(packageName, 12001);
				} else if (action.equals("android.intent.action.PACKAGE_REMOVED")) {

					dispatchMessage(packageName, 12002);
				}
		}
		
	}

}
