/*
 * Drives the message list end to end under Robolectric: the game activity asks for messages, the
 * started UserMsgActivity loads them from the reset GameCenterServer, and each row of its
 * UserMsgAdapter is clicked to check what that message type does. The second test builds an
 * adapter by hand with no screen and feeds a row back in as the recycled view, so any field left
 * over from the first item would show in the second.
 */
package com.telrelix.gamecenter.sdk.offline.ui.usermsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.graphics.TextTexture;
import com.telrelix.gamecenter.sdk.offline.models.MsgItem;
import com.telrelix.gamecenter.sdk.offline.ui.UserMsgActivity;
import com.telrelix.gamecenter.sdk.offline.ui.dialogs.MessageDialog;
import com.telrelix.gamecenter.server.GameCenterServer;
import com.velbeno.popstar.NewActivity;
import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;
import com.velbeno.popstar.script.Constant;
import com.velbeno.popstar.script.ScriptLib;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserMsgTest {

	@Test
	public void listShowsServerMessagesRunsTheirActionsAndReportsUnread() throws Exception {
		// Resets the fake server first so the list holds its known four messages whatever earlier
		// tests did.
		GameCenterServer.reset();
		NewActivity game = Robolectric.buildActivity(NewActivity.class).setup().get();
		game.showMsg(20);
		Intent opened = shadowOf(game).getNextStartedActivity();
		assertEquals(UserMsgActivity.class.getName(), opened.getComponent().getClassName());
		UserMsgActivity screen = Robolectric.buildActivity(UserMsgActivity.class, opened).setup().get();
		// The screen's layout has no view id, so the list is found as the first child of the
		// content view.
		ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		// The list is filled after a load off the main thread; each pass sleeps 10 ms so that
		// thread can run, then drains the main looper so its posted result lands, giving up after
		// about 3 s and leaving a null adapter to fail the next lines.
		for (int i = 0; i < 300 && list.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		UserMsgAdapter adapter = (UserMsgAdapter) list.getAdapter();
		assertEquals(4, adapter.getCount());

		// type 0 shows its text in a MessageDialog; type 1 gives its reward through SeiverData
		int crystals = PersonalData.personCrytalNum;
		for (int i = 0; i < adapter.getCount(); i++) {
			MsgItem item = (MsgItem) adapter.getItem(i);
			// A null convertView makes the adapter build a fresh row; its ViewHolder is kept in
			// the view's tag.
			ViewHolder row = (ViewHolder) adapter.getView(i, null, list).getTag();
			if (item.type == 0) {
				row.actionIcon.performClick();
				MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
				assertTrue(dialog.isShowing());
				ViewGroup layout = (ViewGroup) dialog.findViewById(android.R.id.content);
				// The dialog's text is the first child of the first child of its content view.
				assertEquals(item.content, ((TextView) ((ViewGroup) layout.getChildAt(0)).getChildAt(0)).getText().toString());
			} else if (item.type == 1) {
				assertEquals("x30", row.rewardText.getText().toString());
				row.actionIcon.performClick();
				assertEquals(crystals + 30, PersonalData.personCrytalNum);
			}
		}

		// a challenge starts a PK with its sender and leaves the list; the two PK messages are
		// still unread then, and the game's badge shows it
		for (int i = 0; i < adapter.getCount(); i++) {
			MsgItem item = (MsgItem) adapter.getItem(i);
			if (item.type == 3) {
				((ViewHolder) adapter.getView(i, null, list).getTag()).actionIcon.performClick();
				assertTrue(item.content.contains("[" + SeiverData.PK_Rival.get("nickname") + "]"));
			}
		}
		// Clicking a challenge finishes the list screen itself, not just its row.
		assertTrue(screen.isFinishing());
		// The badge is read from the main form's display tree, not from the message screen.
		Displayable badge = ScriptLib.mainForm.getChild(Constant.COM_MAIN_MAIN_ACTIVENUM);
		assertEquals("2", ((TextTexture) badge.texture).getText());
		assertTrue(badge.valid);
	}

	@Test
	public void recycledRowsShowOnlyTheirOwnRewardAndTitle() {
		MsgItem gift = new MsgItem();
		gift.type = 1;
		gift.content = "[小红帽]送您一份礼物";
		gift.rewardData = "1_1_30,1_2_5";
		MsgItem crystals = new MsgItem();
		crystals.type = 1;
		crystals.content = "系统奖励[";
		crystals.rewardData = "1_2_100";
		ArrayList items = new ArrayList(Arrays.asList(gift, crystals));
		// The activity passed is null, so only row rendering is checked here.
		UserMsgAdapter adapter = new UserMsgAdapter(RuntimeEnvironment.getApplication(), items, 0, (UserMsgActivity) null);
		// One selection state per item, set before any getView call.
		adapter.setSelectedStates(new int[2]);
		// Item 0's content starts with a bracketed name, which becomes the row title.
		View row = adapter.getView(0, null, null);
		ViewHolder holder = (ViewHolder) row.getTag();
		assertEquals("小红帽", holder.title.getText().toString());
		assertEquals(Color.GRAY, holder.rewardText.getCurrentTextColor());

		// Passing the first row back as convertView must return that same view, so the asserts
		// that follow see its holder rewritten for item 1: an unclosed bracket gives an empty
		// title, and "1_2_100" shows as x100 in white.
		assertEquals(row, adapter.getView(1, row, null));
		assertEquals("", holder.title.getText().toString());
		assertEquals("x100", holder.rewardText.getText().toString());
		assertEquals(Color.WHITE, holder.rewardText.getCurrentTextColor());
	}
}
