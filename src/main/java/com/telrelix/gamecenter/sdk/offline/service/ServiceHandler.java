/*
 * Turns worker-thread results into dialogs on the thread that owns this handler. what 13001 from
 * UpdateCheckThread shows the update prompt for MessageDispatcher.lastUpdate, and what 13002 from
 * InviteThread shows an InviteDialog for the PushMessage in obj. Both dialogs are built on
 * MessageDispatcher.appContext and their listeners get the service; other what values are ignored.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.telrelix.gamecenter.sdk.offline.LocalizeUtil;
import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.models.AccountInfo;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;
import com.telrelix.gamecenter.sdk.offline.ui.dialog.invite.InviteDialog;
import com.telrelix.gamecenter.sdk.offline.util.LogUtil;

final class ServiceHandler extends Handler {

	final OfflineService service;

	ServiceHandler(OfflineService service) {
		this.service = service;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case 13001:

			// Only shows the update dialog if UpdateCheckThread stored an update first.
			AccountInfo updateInfo = MessageDispatcher.lastUpdate;
			if (updateInfo != null) {
				PackageManager pm = MessageDispatcher.appContext
						.getPackageManager();
				PackageInfo pi = null;
				try {
					pi = pm.getPackageInfo(MessageDispatcher.appContext
							.getPackageName(), PackageManager.GET_ACTIVITIES);
				} catch (PackageManager.NameNotFoundException e) {
					LogUtil.printStackTrace(e);
				}
				// If the installed package cannot be looked up, the error is logged and no dialog
				// is shown.
				if (pi == null) {
					break;
				}

				String info = LocalizeUtil.getLocalizedString(
						MessageDispatcher.appContext.getApplicationContext(),
						"lab_update_info");
				String updateStr = LocalizeUtil.getLocalizedString(
						MessageDispatcher.appContext.getApplicationContext(),
						"lab_update");
				String title = LocalizeUtil.getLocalizedString(
						MessageDispatcher.appContext.getApplicationContext(),
						"title_update");
				String cancel = LocalizeUtil.getLocalizedString(
						MessageDispatcher.appContext.getApplicationContext(),
						"lab_cancel");

				AlertDialog.Builder build = new AlertDialog.Builder(
						MessageDispatcher.appContext);
				// lab_update_info is used as a format string with three arguments in order: the
				// installed versionName, a newline and the update description. With %s%s%s and
				// version 1.2, the text starts 1.2 followed by a line break.
				build.setMessage(String.format(info, pi.versionName, "\n",
						updateInfo.description));
				build.setTitle(title);
				build.setPositiveButton(updateStr, new UpdateClickListener(
						service, updateInfo));
				build.setNegativeButton(cancel, new UpdateCancelListener(service));
				AlertDialog dlg = build.create();
				// Touching outside does not close the prompt, so the user answers with one of the
				// buttons or the back key.
				dlg.setCanceledOnTouchOutside(false);
				dlg.show();
			}
			break;
		case 13002:
			// obj must be a PushMessage, which InviteThread sends together with 13002.
			PushMessage msg = (PushMessage) message.obj;
			InviteDialog dlg = new InviteDialog(
					MessageDispatcher.appContext, msg, true);
			dlg.setOnDismissListener(new InviteDismissListener(service));
			dlg.show();
			break;
		}
	}

}
