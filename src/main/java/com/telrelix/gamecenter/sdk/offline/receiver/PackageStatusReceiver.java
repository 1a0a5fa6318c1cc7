package com.telrelix.gamecenter.sdk.offline.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Forwards package install and removal broadcasts to registered handlers, using what 12001 for
 * added and 12002 for removed.
 */
public final class PackageStatusReceiver extends BroadcastReceiver {

	/**
	 * Static and never emptied: a handler registered here stays referenced for the life of the
	 * process.
	 */
	private static ArrayList receivers;

	static {
		receivers = new ArrayList();
	}

	/**
	 * Adding the same handler twice is ignored, so each handler gets a single message per event.
	 */
	public static void addReceiver(Handler handler) {
		if (!receivers.contains(handler)) {
			receivers.add(handler);
		}
	}

	private static void dispatchMessage(String s, int wc) {
		for (Iterator iterator = receivers.iterator(); iterator.hasNext();) {
			Handler t = (Handler) iterator.next();
			Message msg = new Message();
			msg.what = wc;
			msg.obj = s;
			t.sendMessage(msg);
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

        Log.i("debug", "PackageStatusReceiver");
        String s = intent.getAction();
					
		// The data string has the form "package:com.example"; the prefix is cut so handlers
		// receive only the package name.
		String s1 = intent.getDataString();
		if (s1 != null) {
			if (s1.contains("package:")) {
				int i = s1.indexOf("package:");
    			s1 = s1.substring(i + "package:".length());
			}
			// An empty name after the prefix is cut dispatches nothing, and so does any action
			// other than added or removed.
			if (s1 != null && !"".equals(s1))
				if (s.equals("android.intent.action.PACKAGE_ADDED")) {

					dispatchMessage(s1, 12001);
				} else if (s.equals("android.intent.action.PACKAGE_REMOVED")) {

					dispatchMessage(s1, 12002);
				}
		}
		
	}

}
