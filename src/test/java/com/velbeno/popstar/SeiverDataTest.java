/*
 * Checks SeiverData's sign-in, rank list, PK pairing, player counts, nickname, messages and
 * uploads against GameCenterServer in the same process. Each test starts from a reset, reachable
 * server with no pending pushed messages and no group id, then starts NewActivity, which signs in.
 * Tests then call SeiverData directly and read its static results or the requests the server
 * recorded; lastSent gives the newest request of a given name, which the upload test parses as
 * JSON.
 */
package com.velbeno.popstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.badlogic.gdx.utils.ObjectMap;
import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.config.Constants;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;
import com.telrelix.gamecenter.sdk.offline.service.MessageChecker;
import com.telrelix.gamecenter.sdk.offline.service.NotifyService;
import com.telrelix.gamecenter.sdk.offline.service.OfflineService;
import com.telrelix.gamecenter.server.GameCenterServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's online data: SeiverData over the game-center SDK and its server, after the game's own
 * start (NewActivity signs in through SdkAPI.initAPI).
 */
@RunWith(RobolectricTestRunner.class)
public class SeiverDataTest {

	private NewActivity activity;

	@Before
	public void start() {
		GameCenterServer.reset();
		GameCenterServer.reachable = true;
		MessageDispatcher.pendingMessages.clear();
		// No group id, so the rank test sees getPKScoreList fill it from the server.
		PersonalData.GROUP_ID = null;
		activity = Robolectric.buildActivity(NewActivity.class).setup().get();
	}

	private static String lastSent(String name) {
		// Null when no request of that name was sent; with several, the loop keeps the last.
		String params = null;
		for (String[] request : GameCenterServer.received) {
			if (request[0].equals(name)) {
				params = request[1];
			}
		}
		return params;
	}

	@Test
	public void startSignsInAndStartsTheChecks() {
		assertEquals(activity, MessageDispatcher.appContext);
		assertEquals(224, MessageDispatcher.gameId);
		assertEquals("224", Constants.gameId);
		assertNotNull(SeiverData.getUId());
		assertEquals("游客" + SeiverData.getUId(), SeiverData.getNickName());
		SharedPreferences configs = activity.getSharedPreferences("configs", Context.MODE_PRIVATE);
		assertTrue(configs.getBoolean("need_notify", false));
		assertTrue(configs.getBoolean("is_first_login", false));
		// The first login stores the same time for both keys; the different defaults make a
		// missing key fail.
		assertEquals(configs.getLong("first_login_time", 0), configs.getLong("last_time", 1));

		// Services are expected in this order: NotifyService, then OfflineService for check types
		// 1 and 2.
		Intent notify = shadowOf(activity).getNextStartedService();
		assertEquals(NotifyService.class.getName(), notify.getComponent().getClassName());
		for (int type = 1; type <= 2; type++) {
			Intent check = shadowOf(activity).getNextStartedService();
			assertEquals(OfflineService.class.getName(), check.getComponent().getClassName());
			assertEquals(type, check.getIntExtra("type", 0));
		}

		// the same device signs in as the same guest
		String uid = SeiverData.getUId();
		Robolectric.buildActivity(NewActivity.class).setup();
		assertEquals(uid, SeiverData.getUId());
	}

	@Test
	public void rankListRanksUploadedScoresWithMyPlace() throws Exception {
		assertTrue(SeiverData.getPKScoreList());
		assertEquals("494", PersonalData.GROUP_ID);
		SeiverData.getPersonNum("1");
		// Uploads 9000 to the group fetched above; the list is then fetched again and must contain
		// it.
		SeiverData.upLoadingPKScore(PersonalData.TYPE_RANK, PersonalData.GROUP_ID, PersonalData.MACH_ID, "9000");
		SeiverData.rankPerson_Head.clear();

		assertTrue(SeiverData.getPKScoreList());
		assertTrue(Integer.parseInt(SeiverData.PK_Rank_Time) > 0);
		assertEquals("9000", SeiverData.PK_Rank_MyRank.get("score"));
		assertEquals(9000, PersonalData.bestScore_Rank);
		int myPlace = Integer.parseInt((String) SeiverData.PK_Rank_MyRank.get("rank"));
		// The server's other players are expected to outscore 9000, so this player is not first.
		assertTrue(myPlace > 1);
		int last = Integer.MAX_VALUE;
		for (int i = 0; i < SeiverData.PK_Rank.size(); i++) {
			ObjectMap entry = (ObjectMap) SeiverData.PK_Rank.get(i);
			// Ranks run 1, 2, 3 and so on with no gaps, and scores never rise further down the
			// list.
			assertEquals(Integer.toString(i + 1), entry.get("rank"));
			int score = Integer.parseInt((String) entry.get("score"));
			assertTrue(score <= last);
			// each title from its own score, on a first fill too
			assertEquals(Integer.toString(PersonalData.getRivalTitle(score)), entry.get("i_score"));
			last = score;
			if (i + 1 == myPlace) {
				assertEquals(SeiverData.getUId(), entry.get("uid"));
			}
		}
	}

	@Test
	public void pkSignUpPairsWithAnotherPlayer() {
		// Ten sign-ups in a row, each of which must pair with someone else whose uuid and score
		// parse as integers.
		for (int i = 0; i < 10; i++) {
			assertTrue(SeiverData.addPKPlace());
			assertNotEquals(SeiverData.getUId(), SeiverData.PK_Rival.get("uuid"));
			// Parsed only so that a value that is not a number fails the test with
			// NumberFormatException.
			Integer.parseInt((String) SeiverData.PK_Rival.get("uuid"));
			Integer.parseInt((String) SeiverData.PK_Rival.get("score"));
			assertTrue(((String) SeiverData.PK_Rival.get("nickname")).length() > 0);
			assertNotNull(SeiverData.PK_Rival.get("i_score"));
			assertNotNull(SeiverData.PK_Rival.get("headimg"));
		}
	}

	@Test
	public void playerCountsAndNickname() {
		int pk = Integer.parseInt(SeiverData.getPersonNum("11"));
		int rank = Integer.parseInt(SeiverData.getPersonNum("1"));
		SeiverData.addPKPlace();
		// Signing up for PK (type 11) adds one to its count and leaves the rank count (type 1) as
		// it was.
		assertEquals(pk + 1, Integer.parseInt(SeiverData.getPersonNum("11")));
		assertEquals(rank, Integer.parseInt(SeiverData.getPersonNum("1")));

		assertTrue(SeiverData.updateNickName("星星"));
		assertEquals("星星", SeiverData.getNickName());
		// An empty name and a nine-character name are both refused; the toast comes through the
		// main looper, hence the idle.
		for (String bad : new String[] { "", "一二三四五六七八九" }) {
			assertFalse(SeiverData.updateNickName(bad));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("输入不符合要求！", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("星星", SeiverData.getNickName());

		GameCenterServer.reachable = false;
		// With the server unreachable, the count comes back as the string fail instead of a
		// number.
		assertEquals("fail", SeiverData.getPersonNum("11"));
	}

	@Test
	public void unreadCountDropsWhenAMessageIsHandled() throws Exception {
		// Asked twice with the same answer, so reading the list marks nothing as handled.
		assertEquals("4", SeiverData.getUserMsgList());
		assertEquals("4", SeiverData.getUserMsgList());
		JSONArray cached = new JSONArray(activity.getSharedPreferences("user_msg_file", Context.MODE_PRIVATE).getString("user_msg", ""));
		JSONObject challenge = null;
		for (int i = 0; i < cached.length(); i++) {
			// The last cached message of type 3 is the challenge; if there is none, challenge
			// stays null and the test fails below.
			if (cached.getJSONObject(i).getInt("type") == 3) {
				challenge = cached.getJSONObject(i);
			}
		}
		// a challenge message starts a PK with its sender; the PK's end marks the message
		SeiverData.pkuser(challenge.getInt("id"), challenge.getString("extra"));
		assertTrue(challenge.getString("content").contains("[" + SeiverData.PK_Rival.get("nickname") + "]"));
		// upuser marks the challenge handled, so the unread count drops from 4 to 3.
		SeiverData.upuser();
		assertEquals("3", SeiverData.getUserMsgList());
	}

	@Test
	public void inviteCheckQueuesTheNewestInvite() throws Exception {
		// an earlier check in this process must not hold this one back
		int interval = com.telrelix.gamecenter.sdk.offline.config.Config.messageCheckInterval;
		// Zero lets checkMessages run now; finally restores the setting for later tests.
		com.telrelix.gamecenter.sdk.offline.config.Config.messageCheckInterval = 0;
		PushMessage msg = null;
		try {
			new MessageChecker(activity).checkMessages();
			// The check answers off this thread; polling up to 100 times every 20 ms waits about
			// two seconds, and a msg still null then fails the assert.
			for (int i = 0; i < 100 && msg == null; i++) {
				Thread.sleep(20);
				msg = MessageDispatcher.pollMessage();
			}
		} finally {
			com.telrelix.gamecenter.sdk.offline.config.Config.messageCheckInterval = interval;
		}
		assertEquals(101, msg.type);
		assertEquals(302, msg.appId);
		// The invite's game info is cached under its appId.
		assertEquals("水果连连看", ((GameInfo) MessageDispatcher.cachedItems.get(302)).name);
	}

	@Test
	public void uploadsReachTheServerWithTheirFields() throws Exception {
		SeiverData.upLoadingPKScore(PersonalData.TYPE_PK, "1004", "3600", "4200");
		JSONObject sent = new JSONObject(lastSent("addscore"));
		assertEquals("1004", sent.getString("groupId"));
		assertEquals("3600", sent.getString("machId"));
		assertEquals("11", sent.getString("type"));
		assertEquals("4200", sent.getString("score"));
		assertEquals(SeiverData.getUId(), sent.getString("uid"));

		SeiverData.addRechargeLog("0", "5", "8");
		sent = new JSONObject(lastSent("recharge"));
		// A first argument of "0" sends logid 3 with chargeId and money; "1" sends logid 2 with
		// itemId and the current crystal count, here 40, as diamondNum.
		assertEquals("3", sent.getString("logid"));
		assertEquals("5", sent.getString("chargeId"));
		assertEquals("8", sent.getString("money"));
		PersonalData.personCrytalNum = 40;
		SeiverData.addRechargeLog("1", "3", "0");
		sent = new JSONObject(lastSent("recharge"));
		assertEquals("2", sent.getString("logid"));
		assertEquals("3", sent.getString("itemId"));
		assertEquals("40", sent.getString("diamondNum"));
		assertEquals(SeiverData.getUId(), sent.getString("uid"));
	}
}
