package com.telrelix.gamecenter.sdk.offline.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.config.Constants;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;
import com.telrelix.gamecenter.sdk.offline.service.NotifyService;
import com.telrelix.gamecenter.sdk.offline.service.OfflineService;
import com.telrelix.gamecenter.sdk.offline.service2.MessageChecker;
import com.telrelix.gamecenter.server.GameCenterServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's online data through SdkAPI, called and parsed the way SeiverData does.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkAPITest {

	private Activity activity;

	@Before
	public void signIn() {
		GameCenterServer.reset();
		GameCenterServer.reachable = true;
		MessageDispatcher.currentAccount = null;
		MessageDispatcher.pendingMessages.clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		SdkAPI.initAPI(activity, 224);
	}

	/** SeiverData reads "data" and "myrank" with getString, then parses the text. */
	private static JSONObject data(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		assertTrue(reply, Integer.parseInt(json.getString("status")) > 0);
		return new JSONObject(json.getString("data"));
	}

	private static String lastSent(String name) {
		String params = null;
		for (String[] request : GameCenterServer.received) {
			if (request[0].equals(name)) {
				params = request[1];
			}
		}
		return params;
	}

	@Test
	public void initApiKeepsGameSignsInAndStartsTheChecks() {
		assertEquals(activity, MessageDispatcher.appContext);
		assertEquals(224, MessageDispatcher.resultCode);
		assertEquals("224", Constants.gameId);
		assertNotNull(SdkAPI.getUid());
		assertEquals("游客" + SdkAPI.getUid(), SdkAPI.getNickNameT());
		SharedPreferences configs = activity.getSharedPreferences("configs", Context.MODE_PRIVATE);
		assertTrue(configs.getBoolean("need_notify", false));
		assertTrue(configs.getBoolean("is_first_login", false));
		assertEquals(configs.getLong("first_login_time", 0), configs.getLong("last_time", 1));

		Intent notify = shadowOf(activity).getNextStartedService();
		assertEquals(NotifyService.class.getName(), notify.getComponent().getClassName());
		for (int type = 1; type <= 2; type++) {
			Intent check = shadowOf(activity).getNextStartedService();
			assertEquals(OfflineService.class.getName(), check.getComponent().getClassName());
			assertEquals(type, check.getIntExtra("type", 0));
		}

		// the same device signs in as the same guest
		String uid = SdkAPI.getUid();
		SdkAPI.initAPI(activity, 224);
		assertEquals(uid, SdkAPI.getUid());
	}

	@Test
	public void rankListRanksUploadedScoresWithMyPlace() throws Exception {
		String gid = new JSONObject(SdkAPI.pkBaominT("1")).getString("gid");
		String machId = data(SdkAPI.getPkUserCount()).getString("machId");
		SdkAPI.addPkScore(new JSONObject().put("groupId", gid).put("machId", machId).put("type", "1").put("score", "9000").toString());

		JSONObject data = data(SdkAPI.getScoreList("1"));
		assertEquals(gid, data.getString("gid"));
		assertTrue(Integer.parseInt(data.getString("time")) > 0);
		JSONObject myrank = new JSONObject(data.getString("myrank"));
		assertEquals(SdkAPI.getUid(), myrank.getString("uid"));
		assertEquals("9000", myrank.getString("score"));
		JSONArray rank = data.getJSONArray("rank");
		int last = Integer.MAX_VALUE;
		for (int i = 0; i < rank.length(); i++) {
			JSONObject entry = rank.getJSONObject(i);
			assertEquals(Integer.toString(i + 1), entry.getString("rank"));
			assertTrue(Integer.parseInt(entry.getString("score")) <= last);
			last = Integer.parseInt(entry.getString("score"));
			if (entry.getString("uid").equals(SdkAPI.getUid())) {
				assertEquals(myrank.getString("rank"), entry.getString("rank"));
				assertEquals(SdkAPI.getNickNameT(), entry.getString("nickname"));
			}
		}
		assertTrue(Integer.parseInt(myrank.getString("rank")) > 1);
	}

	@Test
	public void pkSignUpPairsWithAnotherPlayer() throws Exception {
		for (int i = 0; i < 10; i++) {
			JSONObject json = new JSONObject(SdkAPI.pkBaominT("11"));
			assertTrue(Integer.parseInt(json.getString("status")) > 0);
			JSONObject rival = new JSONObject(json.getString("baomin"));
			assertFalse(rival.getString("uuid").equals(SdkAPI.getUid()));
			Integer.parseInt(rival.getString("uuid"));
			Integer.parseInt(rival.getString("score"));
			assertTrue(rival.getString("nickname").length() > 0);
		}
	}

	@Test
	public void playerCountsAndNickname() throws Exception {
		JSONObject before = data(SdkAPI.getPkUserCount());
		SdkAPI.pkBaominT("11");
		JSONObject after = data(SdkAPI.getPkUserCount());
		assertEquals(before.getInt("11") + 1, after.getInt("11"));
		assertEquals(before.getInt("1"), after.getInt("1"));

		assertEquals(1, new JSONObject(SdkAPI.updateNickName("星星")).getInt("status"));
		assertEquals("星星", SdkAPI.getNickNameT());
		for (String bad : new String[] { "", "一二三四五六七八九" }) {
			JSONObject reply = new JSONObject(SdkAPI.updateNickName(bad));
			assertEquals(0, reply.getInt("status"));
			assertTrue(reply.getString("msg").length() > 0);
		}
		assertEquals("星星", SdkAPI.getNickNameT());

		// an unreachable server gives no reply, which SeiverData.getPersonNum turns into "fail"
		GameCenterServer.reachable = false;
		assertNull(SdkAPI.getPkUserCount());
	}

	@Test
	public void unreadCountDropsWhenAMessageIsMarkedRead() throws Exception {
		int unread = SdkAPI.getUserMsgList();
		assertEquals(4, unread);
		assertEquals(unread, SdkAPI.getUserMsgList());
		JSONArray cached = new JSONArray(activity.getSharedPreferences("user_msg_file", Context.MODE_PRIVATE).getString("user_msg", ""));
		assertEquals(unread, cached.length());
		JSONObject challenge = null;
		for (int i = 0; i < cached.length(); i++) {
			if (cached.getJSONObject(i).getInt("type") == 3) {
				challenge = cached.getJSONObject(i);
			}
		}
		// the PK extra SeiverData.pkuser reads
		JSONObject extra = new JSONObject(challenge.getString("extra"));
		Integer.parseInt(extra.getString("uuid"));
		Integer.parseInt(extra.getString("score"));
		assertTrue(challenge.getString("content").contains("[" + extra.getString("nickname") + "]"));

		SdkAPI.saveUserMsg(challenge.getInt("id"));
		assertEquals(unread - 1, SdkAPI.getUserMsgList());
	}

	@Test
	public void inviteCheckQueuesTheNewestInvite() throws Exception {
		new MessageChecker(activity).checkMessages();
		PushMessage msg = null;
		for (int i = 0; i < 100 && msg == null; i++) {
			Thread.sleep(20);
			msg = MessageDispatcher.pollMessage();
		}
		assertEquals(101, msg.type);
		assertEquals(302, msg.appId);
		assertEquals("水果连连看", ((GameInfo) MessageDispatcher.cachedItems.get(302)).name);
	}

	@Test
	public void uploadsReachTheServerWithTheirFields() throws Exception {
		JSONObject score = new JSONObject().put("groupId", "1004").put("machId", "3600").put("type", "11").put("score", "4200");
		SdkAPI.addPkScore(score.toString());
		JSONObject sent = new JSONObject(lastSent("addscore"));
		for (String key : new String[] { "groupId", "machId", "type", "score" }) {
			assertEquals(score.getString(key), sent.getString(key));
		}
		assertEquals(SdkAPI.getUid(), sent.getString("uid"));

		JSONObject charge = new JSONObject().put("logid", "3").put("chargeId", "5").put("money", "8");
		SdkAPI.addRechargeLog(charge.toString());
		sent = new JSONObject(lastSent("recharge"));
		assertEquals("3", sent.getString("logid"));
		assertEquals("5", sent.getString("chargeId"));
		assertEquals("8", sent.getString("money"));
		assertEquals(SdkAPI.getUid(), sent.getString("uid"));
	}
}
