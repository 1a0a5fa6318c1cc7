package com.telrelix.gamecenter.sdk.offline.ui.usermsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telrelix.gamecenter.sdk.offline.api.SdkAPI;
import com.telrelix.gamecenter.sdk.offline.models.MsgItem;
import com.telrelix.gamecenter.sdk.offline.ui.UserMsgActivity;
import com.telrelix.gamecenter.sdk.offline.ui.dialogs.MessageDialog;
import com.telrelix.gamecenter.server.GameCenterServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserMsgTest {

	static String rewarded, rival;

	/** Stands where usermsg.properties' class (SeiverData, in the game) is reached by reflection. */
	public void giveUserReward(String items) {
		rewarded = items;
	}

	public void pkuser(int msgId, String extra) {
		rival = msgId + " " + extra;
	}

	@Test
	public void listShowsServerMessagesRunsTheirActionsAndReportsUnread() throws Exception {
		GameCenterServer.reset();
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		SdkAPI.initAPI(game, 224);
		final int[] closed = { -1 };
		SdkAPI.showUserMsg(count -> closed[0] = count);
		Intent opened = shadowOf(game).getNextStartedActivity();
		assertEquals(UserMsgActivity.class.getName(), opened.getComponent().getClassName());
		UserMsgActivity screen = Robolectric.buildActivity(UserMsgActivity.class, opened).setup().get();
		ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < 300 && list.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		UserMsgAdapter adapter = (UserMsgAdapter) list.getAdapter();
		assertEquals(4, adapter.getCount());

		// type 0: its text in a MessageDialog; type 1: the reward through the configured class
		assertEquals("com.velbeno.popstar.SeiverData", adapter.handlerClass);
		assertEquals("giveUserReward", adapter.rewardMethod);
		assertEquals("pkuser", adapter.pkMethod);
		adapter.handlerClass = UserMsgTest.class.getName();
		for (int i = 0; i < adapter.getCount(); i++) {
			MsgItem item = (MsgItem) adapter.getItem(i);
			ViewHolder row = (ViewHolder) adapter.getView(i, null, list).getTag();
			if (item.type == 0) {
				row.actionIcon.performClick();
				MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
				assertTrue(dialog.isShowing());
				ViewGroup layout = (ViewGroup) dialog.findViewById(android.R.id.content);
				assertEquals(item.content, ((TextView) ((ViewGroup) layout.getChildAt(0)).getChildAt(0)).getText().toString());
			} else if (item.type == 1) {
				assertEquals("x30", ((ViewHolder) adapter.getView(i, null, list).getTag()).rewardText.getText().toString());
				row.actionIcon.performClick();
				assertEquals("1_1_30", rewarded);
			}
		}

		// a challenge starts a PK with its rival and leaves the list; the PK messages (types 2
		// and 3) are still unread then
		for (int i = 0; i < adapter.getCount(); i++) {
			MsgItem item = (MsgItem) adapter.getItem(i);
			if (item.type == 3) {
				((ViewHolder) adapter.getView(i, null, list).getTag()).actionIcon.performClick();
				assertEquals(item.id + " " + item.extra, rival);
			}
		}
		assertTrue(screen.isFinishing());
		assertEquals(2, closed[0]);
	}
}
