/*
 * Runs SDK tasks chosen by an int type extra in the start intent. Type 1 starts UpdateCheckThread,
 * 2 shows a cached invite through InviteThread and then runs MessageChecker, and 4 shows a
 * share-score dialog. Any other type, or a missing extra, does nothing. Worker threads report back
 * through handler, whose ServiceHandler shows dialogs on the main thread.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.telrelix.gamecenter.sdk.offline.LocalizeUtil;
import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;
import com.telrelix.gamecenter.sdk.offline.util.LogUtil;

public class OfflineService extends Service {

	Handler handler;

	public OfflineService() {
		// Handler's no-argument constructor binds to the creating thread's Looper. The system
		// constructs services on the main thread, so messages sent by the worker threads are
		// handled there.
		handler = new ServiceHandler(this);
	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			Bundle b = intent.getExtras();
			if (b != null && b.containsKey("type")) {
				switch (b.getInt("type")) {
				case 1:
					// check for a newer version
					UpdateCheckThread t = new UpdateCheckThread(this);
					t.start();
					break;

				case 2:
					// show a cached invite message
					Context context = MessageDispatcher.appContext;
					// pollMessage is called once per start, so at most one cached message is
					// shown. When none is cached, only the message check below runs.
					PushMessage msg = MessageDispatcher.pollMessage();
					if (msg == null) {
						LogUtil.debug("debug", "no cache invite msg");
					} else {
						if (msg != null) {
							InviteThread it = new InviteThread(this, context,
									msg);
							it.start();
						}
					}

					MessageChecker checker = new MessageChecker(context);
					checker.checkMessages();
					break;
				case 4:
					// offer to share a score

					String title = b.getString("title");
					String submsg = b.getString("msg");
					final int score = b.getInt("score");
					// The dialog is built on MessageDispatcher.appContext, not on this service.
					AlertDialog.Builder builder = new AlertDialog.Builder(MessageDispatcher.appContext);
					builder.setTitle(title);
					builder.setMessage(submsg);
					String shareLabel = LocalizeUtil.getLocalizedString(
							MessageDispatcher.appContext, "lab_share");
					String cancelLabel = LocalizeUtil.getLocalizedString(
							MessageDispatcher.appContext, "lab_cancel");

					builder.setPositiveButton(shareLabel, new ShareScoreListener(score));
					builder.setNegativeButton(cancelLabel, new CancelClickListener());
					AlertDialog dlg = builder.create();
					dlg.show();

					break;
				default:

					break;
				}
			}
		}
		// The default return value is START_STICKY; a restart with a null intent does nothing.
		return super.onStartCommand(intent, flags, startId);
	}

}
