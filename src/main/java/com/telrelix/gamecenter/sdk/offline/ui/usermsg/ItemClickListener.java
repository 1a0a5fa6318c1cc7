/*
 * Handles taps on a message row's action icon by message type: 0 shows the content in a dialog, 1
 * claims a reward, and 2 to 4 share one PK path. The adapter's mode picks the target: 0 invokes
 * the configured handler class by reflection, 1 sends a message to Unity.
 */
package com.telrelix.gamecenter.sdk.offline.ui.usermsg;

import android.view.View;

import com.telrelix.gamecenter.sdk.offline.api.SingleAPI;
import com.telrelix.gamecenter.sdk.offline.models.MsgItem;
import com.telrelix.gamecenter.sdk.offline.ui.dialogs.MessageDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

final class ItemClickListener implements View.OnClickListener {

	final UserMsgAdapter adapter;
	private final MsgItem message;
	ItemClickListener(UserMsgAdapter msgAdapter, MsgItem msgItem){
		this.adapter = msgAdapter;
		this.message = msgItem;
	}

	@Override
	public final void onClick(View v) {
		switch (message.type) {
		case 0:	
			//观看
			new MessageDialog(adapter.context, message.content).show();
			// Marked as read without notifyDataSetChanged, so the row redraws only on the next
			// refresh.
			message.status = 1;
			break;
		case 1:
			//领奖
			if (message.status != 1) {
				// Set before dispatch, so a second tap on a claimed reward is ignored even if the
				// call below fails.
				message.status = 1;
				if (adapter.mode == 0) {
					adapter.notifyDataSetChanged();
					try {
						Class<?> clazz = Class
								.forName(adapter.handlerClass);
						Method method = clazz.getDeclaredMethod(
								adapter.rewardMethod, String.class);
						method.invoke(clazz.newInstance(),
								message.rewardData);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (adapter.mode == 1) {
					if (adapter.activity != null){
						adapter.activity.finish();
					}
					SingleAPI.sendMessageToUnity("addUserItem",
							message.rewardData);
				}
			}
			break;

		case 2:
			//复仇
		case 3:
			//挑战
		case 4:
			//虐他
			if (message.status != 1) {
				// Closes the dialog if it is showing, else the activity; unlike rewards, status
				// stays unchanged here.
				if (adapter.dialog != null && adapter.dialog.isShowing()) {
					adapter.dialog.dismiss();
				}else if (adapter.activity != null){
					adapter.activity.finish();
				}
				if (adapter.mode == 0) {
					try {
						Class<?> clazz = Class
								.forName(adapter.handlerClass);
						Method method = clazz.getDeclaredMethod(
								adapter.pkMethod, int.class,String.class);
						method.invoke(clazz.newInstance(), message.id,
								message.extra);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (adapter.mode == 1) {
					try {
						// extra must be a JSON object string; the message id is added as msgId
						// before it is sent.
						JSONObject jo = new JSONObject(message.extra);
						jo.put("msgId", message.id);
						SingleAPI.sendMessageToUnity(
								"revengePKUser", jo.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			break;

		default:
			break;
		}
	}

}
