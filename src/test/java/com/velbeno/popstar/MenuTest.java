/*
 * Exercises the menu, shop, billing, profile, PK, rank and message flows by clicking form codes
 * through FormManager and stepping Robolectric's main looper, with the GameCenterServer and
 * SkyPayServer test classes answering network and billing calls. Before each test the server is
 * reset and marked reachable and the group id is cleared; after each, paid billing is switched off
 * so one test's payment never carries into the next. The helpers poll a condition while both
 * worker threads and the frame loop advance, enter the fight lobby with a saved profile, read a
 * text child of the current form, and force a round to time out. Most steps compare crystal counts
 * before and after a click, so each test first sets the count it starts from.
 */
package com.velbeno.popstar;

import static com.velbeno.popstar.GameTest.form;
import static com.velbeno.popstar.GameTest.idle;
import static com.velbeno.popstar.GameTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.hlge.lib.graphics.TextTexture;
import com.hlge.lib.ui.FormManager;
import com.hlge.lib.util.DataStore;
import com.hlge.lib.util.SoundPlayer;
import com.skymobi.pay.sdk.SkyPayServer;
import com.telrelix.gamecenter.sdk.offline.api.SdkAPI;
import com.telrelix.gamecenter.sdk.offline.ui.UserMsgActivity;
import com.telrelix.gamecenter.server.GameCenterServer;
import com.velbeno.popstar.obj.GameForm;
import com.velbeno.popstar.script.Constant;
import com.velbeno.popstar.script.ScriptLib;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Before
	public void reset() {
		GameCenterServer.reset();
		GameCenterServer.reachable = true;
		PersonalData.GROUP_ID = null;
	}

	@After
	public void unpaid() {
		SkyPayServer.testPaid = false;
	}

	/** Lets the worker threads and the frame loop run until that holds. */
	static void until(BooleanSupplier done) throws InterruptedException {
		// Each pass sleeps 20 ms for worker threads and advances the looper 0.05 s for the frame
		// loop; 250 passes give about 5 s of real time and 12.5 s of game time before the final
		// assert fails the test.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle(0.05);
		}
		assertTrue(done.getAsBoolean());
	}

	static void waitFor(String name) throws InterruptedException {
		until(() -> form().equals(name));
	}

	/** The lobby, for a player with a profile. */
	static void lobby() {
		// Marks the profile as made and saves it; without this MAIN_CHALLENAGE leads to the
		// gameperson form instead, as profileNameAndHead shows.
		PersonalData.isInitPersonInfo = true;
		PersonalData.saveInitPerson();
		FormManager.click(Constant.CODE_MAIN_CHALLENAGE);
		assertEquals("gamefight", form());
	}

	static String text(String name) {
		// Throws if that child's texture is not a TextTexture.
		return ((TextTexture) FormManager.getCurrentForm().getChild(name).texture).getText();
	}

	/** The round ends at once when its time is up. */
	static void endRound(String over) throws InterruptedException {
		// Four seconds lets the board be dealt, as in GameTest.play; the time limit is then set to
		// 1 so the round's clock runs out almost at once.
		idle(4);
		ScriptLib.gameForm.limitTime = 1;
		waitFor(over);
	}

	@Test
	public void mainMenu() {
		NewActivity act = start().get();
		assertTrue(SoundPlayer.musicEnabled);
		// The one music button turns both music and sound off.
		FormManager.click(Constant.CODE_MAIN_MUSIC);
		assertFalse(SoundPlayer.musicEnabled);
		assertFalse(SoundPlayer.soundEnabled);
		// A new activity keeps the choice.
		act = start().get();
		assertFalse(SoundPlayer.musicEnabled);
		FormManager.click(Constant.CODE_MAIN_MUSIC);
		assertTrue(SoundPlayer.musicEnabled && SoundPlayer.soundEnabled);
		FormManager.click(Constant.CODE_MAIN_HELP);
		assertEquals("gamehelp", form());
		FormManager.click(Constant.CODE_ABOUT_CHECK);
		assertTrue(FormManager.getCurrentForm().getChild(Constant.COM_GAMEHELP_ABOUT_WORD).valid);
		assertFalse(FormManager.getCurrentForm().getChild(Constant.COM_GAMEHELP_HELP_TITLE).valid);
		FormManager.click(Constant.CODE_HELP_CHECK);
		assertFalse(FormManager.getCurrentForm().getChild(Constant.COM_GAMEHELP_ABOUT_WORD).valid);
		assertTrue(FormManager.getCurrentForm().getChild(Constant.COM_GAMEHELP_HELP_TITLE).valid);
		FormManager.click(Constant.CODE_HELP_CANCLE);
		assertEquals("main", form());
		FormManager.click(Constant.CODE_MOREGAME);
		// More games launches an ACTION_VIEW intent on Config.MORE_GAME_URL rather than showing a
		// form.
		Intent web = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(Config.MORE_GAME_URL, web.getDataString());
		assertFalse(ScriptLib.main_help.valid);
		// The option button shows and hides the help, more and music buttons together.
		FormManager.click(Constant.CODE_MAIN_OPTION);
		assertTrue(ScriptLib.main_help.valid && ScriptLib.main_more.valid && ScriptLib.main_music.valid);
		FormManager.click(Constant.CODE_MAIN_OPTION);
		assertFalse(ScriptLib.main_help.valid || ScriptLib.main_more.valid || ScriptLib.main_music.valid);
		// Back on the main form opens the exit form; only EXIT_OK finishes the activity.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("gameexit", form());
		FormManager.click(Constant.CODE_EXIT_CANCLE);
		assertEquals("main", form());
		assertFalse(act.isFinishing());
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		FormManager.click(Constant.CODE_EXIT_OK);
		assertTrue(act.isFinishing());
	}

	@Test
	public void giftAndCrystalOffer() throws InterruptedException {
		start();
		PersonalData.personCrytalNum = 0;
		FormManager.click(Constant.CODE_MAIN_GIFT);
		assertEquals("giftmessage", form());
		// Billing answers unpaid: nothing is granted.
		FormManager.click(Constant.CODE_GIFT_OK);
		// Billing answers asynchronously, so the test waits for the payment flag to drop before
		// checking that nothing changed.
		until(() -> !PaymentLib.isPayment);
		assertEquals("giftmessage", form());
		assertEquals(0, PersonalData.personCrytalNum);
		assertFalse(ScriptLib.isGiftBuy);
		assertFalse(ScriptLib.isInPayment);
		FormManager.click(Constant.CODE_GIFT_CANCLE);
		assertEquals("main", form());
		assertTrue(ScriptLib.giftBuy.valid);
		// Paid (the test's own call): the pack's crystals, and the gift button hides.
		SkyPayServer.testPaid = true;
		FormManager.click(Constant.CODE_MAIN_GIFT);
		FormManager.click(Constant.CODE_GIFT_OK);
		waitFor("main");
		// Crystals were 0, so the pack gives exactly 10.
		assertEquals(10, PersonalData.personCrytalNum);
		assertFalse(ScriptLib.giftBuy.valid);
		SkyPayServer.testPaid = false;
		// The crystal offer: buy (unpaid), then close.
		PersonalData.personCrytalNum = 0;
		GameForm g = GameTest.play();
		// With 0 crystals an item opens the crystal offer instead of being used.
		FormManager.click(Constant.CODE_USE_MINE);
		assertEquals("gamemessage", form());
		FormManager.click(Constant.CODE_MESSAGE_OK);
		until(() -> !PaymentLib.isPayment);
		assertEquals("gamemessage", form());
		assertEquals(0, PersonalData.personCrytalNum);
		FormManager.click(Constant.CODE_MESSAGE_CANCLE);
		assertEquals("gameform", form());
		// Cancelling the offer sets the game running again.
		assertEquals(GameForm.GAME_RUN, g.gameState);
	}

	@Test
	public void shop() throws InterruptedException {
		start();
		PersonalData.personCrytalNum = 7;
		FormManager.click(Constant.CODE_MAIN_SHOP);
		assertEquals("shop", form());
		assertEquals("7", text(Constant.COM_SHOP_SHOPCRYTALNUM));
		// The four shop codes are consecutive, and each maps to the SMS item at the same offset
		// from SMS_SHOP_ITEM1; billing answers unpaid, so the count stays at 7.
		for (int code = Constant.CODE_SHOP_ITEM1; code <= Constant.CODE_SHOP_ITEM4; code++) {
			FormManager.click(code);
			until(() -> !PaymentLib.isPayment);
			assertEquals(code - Constant.CODE_SHOP_ITEM1 + PaymentLib.SMS_SHOP_ITEM1, PaymentLib.paymentStyleID);
			assertEquals(7, PersonalData.personCrytalNum);
		}
		FormManager.click(Constant.CODE_SHOP_CANCLE);
		assertEquals("main", form());
		lobby();
		// The lobby's crystal button opens the same shop.
		FormManager.click(Constant.CODE_FIGHT_CRYTAL);
		assertEquals("shop", form());
	}

	@Test
	public void dailyRewardOnceADay() {
		// Built without start(), so the daily offer is left on screen.
		Robolectric.buildActivity(NewActivity.class).setup();
		// Set after setup: the offer is already showing, and only a claim changes crystals.
		PersonalData.personCrytalNum = 0;
		assertEquals("getreward", form());
		FormManager.click(Constant.CODE_REWARD_EXIT);
		assertEquals("main", form());
		assertEquals(0, PersonalData.personCrytalNum);
		// Exiting without a claim leaves the day unclaimed, so the next launch offers the reward
		// again.
		Robolectric.buildActivity(NewActivity.class).setup();
		assertEquals("getreward", form());
		FormManager.click(Constant.CODE_REWARD_GET);
		assertEquals("main", form());
		assertEquals(PaymentLib.REWARD_EVERY_DAY, PersonalData.personCrytalNum);
		// Two seconds later the reward display has gone.
		idle(2);
		assertFalse(ScriptLib.game_reward.valid);
		// The same day: no offer, and a claim gives nothing.
		Robolectric.buildActivity(NewActivity.class).setup();
		assertEquals("main", form());
		// Forcing the form back shows that the claim itself checks the day, not only whether the
		// offer appears.
		FormManager.showForm(null, "getreward");
		FormManager.click(Constant.CODE_REWARD_GET);
		assertEquals(PaymentLib.REWARD_EVERY_DAY, PersonalData.personCrytalNum);
	}

	@Test
	public void profileNameAndHead() throws InterruptedException {
		start();
		FormManager.click(Constant.CODE_MAIN_CHALLENAGE);
		assertEquals("gameperson", form());
		TextTexture typed = (TextTexture) FormManager.getCurrentForm().getChild(Constant.COM_GAMEPERSON_PERSON_NAME_TEXT).texture;
		// Refused: the name stays, the intertitle message shows.
		typed.setText(" ");
		FormManager.click(Constant.CODE_PERSON_OK);
		// The answer comes asynchronously, so the refusal is awaited as the intertitle form.
		waitFor("intertitle");
		assertNotEquals(" ", PersonalData.personName);
		FormManager.click(Constant.CODE_INTER_RESUME);
		assertEquals("gameperson", form());
		FormManager.click(Constant.CODE_PERSON_CHANGE_HEAD);
		assertEquals("personhead", form());
		// The fourth head is stored as 3, both in PersonalData and in DataStore.
		FormManager.click(Constant.CODE_HEAD_CHANGE4);
		FormManager.click(Constant.CODE_PERSON_HEAD_OK);
		assertEquals("gameperson", form());
		assertEquals(3, PersonalData.headAction);
		assertEquals(3, DataStore.getInt("headAction"));
		typed.setText("星星");
		FormManager.click(Constant.CODE_PERSON_OK);
		waitFor("gamefight");
		assertEquals("星星", PersonalData.personName);
		assertTrue(PersonalData.isInitPerson());
		assertEquals("星星", DataStore.getString("personName"));
		FormManager.click(Constant.CODE_FIGHT_CANCLE);
		assertEquals("main", form());
		FormManager.click(Constant.CODE_MAIN_CHALLENAGE);
		assertEquals("gamefight", form());
	}

	@Test
	public void pkRound() throws InterruptedException {
		start();
		PersonalData.personCrytalNum = 10;
		lobby();
		// A refresh while the first rival is on its way is not taken: that draw is free.
		GameCenterServer.reachable = false;
		FormManager.click(Constant.CODE_FIGHT_PK);
		assertEquals("gamefight_pk", form());
		FormManager.click(Constant.CODE_PK_REFASH);
		GameCenterServer.reachable = true;
		until(() -> ScriptLib.isRefushRivalOver);
		assertEquals(10, PersonalData.personCrytalNum);
		assertEquals(SeiverData.PK_Rival.get("nickname"), text(Constant.COM_GAMEFIGHT_PK_PK_RIVAL_NAME));
		// A refresh after the rival has arrived costs 1 crystal, 10 to 9.
		FormManager.click(Constant.CODE_PK_REFASH);
		until(() -> ScriptLib.isRefushRivalOver);
		assertEquals(9, PersonalData.personCrytalNum);
		// Starting the round costs 2 more, 9 to 7.
		FormManager.click(Constant.CODE_PK_STAR);
		assertEquals("gameform", form());
		assertEquals(7, PersonalData.personCrytalNum);
		idle(4);
		// gamePatten 1 marks a PK round; the rank round below gives 2.
		assertEquals(1, ScriptLib.gamePatten);
		int limit = ScriptLib.gameForm.limitTime;
		idle(1);
		assertTrue(ScriptLib.gameForm.limitTime < limit);
		// Lost: no crystals; the score goes up.
		int sent = GameCenterServer.received.size();
		endRound("fight_pk_over");
		assertFalse(ScriptLib.isSuccess);
		assertEquals(7, PersonalData.personCrytalNum);
		until(() -> GameCenterServer.received.size() > sent);
		// Continue starts another PK round for 2 crystals, 7 to 5.
		FormManager.click(Constant.CODE_PK_OVER_CONTINUE);
		assertEquals("gameform", form());
		assertEquals(5, PersonalData.personCrytalNum);
		// Won: PK_OVER_PK_CRYTAL_GET crystals.
		idle(4);
		// A score far above any rival's makes this round a win.
		ScriptLib.score = 1000000;
		endRound("fight_pk_over");
		assertTrue(ScriptLib.isSuccess);
		assertEquals(5 + PaymentLib.PK_OVER_PK_CRYTAL_GET, PersonalData.personCrytalNum);
		FormManager.click(Constant.CODE_PK_OVER_EXIT);
		assertEquals("gamefight_pk", form());
		// Too few crystals: nothing is taken, the offer shows.
		PersonalData.personCrytalNum = 1;
		// Waits for the lobby's rival to load before starting.
		until(() -> ScriptLib.isRefushRivalOver);
		FormManager.click(Constant.CODE_PK_STAR);
		assertEquals("gamemessage", form());
		assertEquals(1, PersonalData.personCrytalNum);
		FormManager.click(Constant.CODE_MESSAGE_CANCLE);
		// The over form's countdown returns to the lobby.
		PersonalData.personCrytalNum = 2;
		// 2 crystals is exactly the start price, so this round does start.
		FormManager.click(Constant.CODE_PK_STAR);
		endRound("fight_pk_over");
		idle(12);
		assertEquals("gamefight_pk", form());
	}

	@Test
	public void rankRound() throws InterruptedException {
		start();
		PersonalData.personCrytalNum = 12;
		lobby();
		FormManager.click(Constant.CODE_FIGHT_RANK);
		assertEquals("gamefight_rank", form());
		// The rank list arrives asynchronously; the first row's name is expected empty when the
		// list is empty.
		until(() -> ScriptLib.isUpdateLastTime);
		assertEquals(SeiverData.PK_Rank.size() > 0 ? ((com.badlogic.gdx.utils.ObjectMap) SeiverData.PK_Rank.get(0)).get("nickname") : "",
				text("rank_person_name1"));
		assertTrue(ScriptLib.isUpdateLastTime);
		// rankLastTime must be seen falling before the cancel is tried.
		int left = ScriptLib.rankLastTime;
		until(() -> ScriptLib.rankLastTime < left);
		// Leaving the matching: no round starts, nothing is taken.
		FormManager.click(Constant.CODE_RANK_STAR);
		FormManager.click(Constant.CODE_RANK_CANCLE);
		// Three seconds of game time gives a late round the chance to start; none does.
		idle(3);
		assertEquals("gamefight", form());
		assertEquals(12, PersonalData.personCrytalNum);
		FormManager.click(Constant.CODE_FIGHT_RANK);
		FormManager.click(Constant.CODE_RANK_STAR);
		assertTrue(ScriptLib.rank_pipei_word.valid);
		// A second click while matching starts no second round.
		FormManager.click(Constant.CODE_RANK_STAR);
		waitFor("gameform");
		// A rank round costs 5 crystals, 12 to 7.
		assertEquals(7, PersonalData.personCrytalNum);
		assertEquals(2, ScriptLib.gamePatten);
		ScriptLib.score = 999999;
		endRound("fight_rank_over");
		// This score becomes the best rank score and shows rank 1.
		assertEquals(999999, PersonalData.bestScore_Rank);
		assertEquals("1", text(Constant.COM_FIGHT_RANK_OVER_RANK_OVER_RANK));
		FormManager.click(Constant.CODE_RANK_OVER_CONTINUE);
		waitFor("gameform");
		// Continue costs 5 more, 7 to 2.
		assertEquals(2, PersonalData.personCrytalNum);
		// A score under 20 counts up too, and the over form's end handling runs.
		ScriptLib.score = 15;
		endRound("fight_rank_over");
		idle(2);
		assertFalse(ScriptLib.isRankOverEff);
		assertEquals("15", text(Constant.COM_FIGHT_RANK_OVER_RANK_OVER_SCORE));
		FormManager.click(Constant.CODE_RANK_OVER_CONTINUE);
		// With 2 crystals continue shows the offer and keeps the count.
		assertEquals("gamemessage", form());
		assertEquals(2, PersonalData.personCrytalNum);
		FormManager.click(Constant.CODE_MESSAGE_CANCLE);
		FormManager.click(Constant.CODE_RANK_OVER_EXIT);
		assertEquals("gamefight_rank", form());
	}

	@Test
	public void networkWaitAndRetry() throws InterruptedException {
		start();
		lobby();
		// PK: the sign-up retries by itself, INTER_RESUME only closes the wait; one refresh, one crystal.
		PersonalData.personCrytalNum = 10;
		FormManager.click(Constant.CODE_FIGHT_PK);
		until(() -> ScriptLib.isRefushRivalOver);
		GameCenterServer.reachable = false;
		// Sent while unreachable, so the wait form appears; INTER_RESUME only hides it while the
		// sign-up keeps retrying.
		FormManager.click(Constant.CODE_PK_REFASH);
		waitFor("intertitle");
		FormManager.click(Constant.CODE_INTER_RESUME);
		assertEquals("gamefight_pk", form());
		GameCenterServer.reachable = true;
		until(() -> ScriptLib.isRefushRivalOver);
		// The extra wait lets any second charge from a retry land before the count is checked.
		Thread.sleep(300);
		assertEquals(9, PersonalData.personCrytalNum);
		FormManager.click(Constant.CODE_PK_CANCLE);
		assertEquals("gamefight", form());
		GameCenterServer.reachable = false;
		FormManager.click(Constant.CODE_FIGHT_RANK);
		waitFor("intertitle");
		// The rank list has not loaded while the server is unreachable.
		assertFalse(ScriptLib.isRefushRankOver);
		GameCenterServer.reachable = true;
		FormManager.click(Constant.CODE_INTER_RESUME);
		assertEquals("gamefight_rank", form());
		until(() -> ScriptLib.isUpdateLastTime);
		// After 12 s of game time the rank form is still shown.
		idle(12);
		assertEquals("gamefight_rank", form());
	}

	@Test
	public void messagesAndActivityCentre() throws InterruptedException {
		NewActivity act = start().get();
		// Each message button, on main or in a lobby, starts UserMsgActivity; the short idle lets
		// the launch happen first.
		for (int code : new int[] { Constant.CODE_MAIN_ACTIVE_NUM, Constant.CODE_FIGHT_BATTLE, Constant.CODE_PK_BATTLE,
				Constant.CODE_RANK_BATTLE }) {
			FormManager.click(code);
			idle(0.1);
			assertEquals(UserMsgActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		}
		// The count given to the close listener becomes the main form's badge text, and the badge
		// is shown.
		SdkAPI.userMsgListener.onClose(3);
		assertEquals("3", ((TextTexture) ScriptLib.mainForm.getChild(Constant.COM_MAIN_MAIN_ACTIVENUM).texture).getText());
		assertTrue(ScriptLib.mainForm.getChild(Constant.COM_MAIN_MAIN_ACTIVENUM).valid);
		int sent = GameCenterServer.received.size();
		FormManager.click(Constant.CODE_MAIN_ACTIVITYCENTER);
		idle(0.1);
		// The activity centre sends the server a request whose first field is "activity".
		assertEquals("activity", GameCenterServer.received.get(sent)[0]);
		// A challenge from a message opens the PK with that rival.
		SeiverData.pkuser(7, "{\"uuid\":\"1002\",\"nickname\":\"挑战者\",\"score\":\"3000\"}");
		idle(0.5);
		assertEquals("gamefight_pk", form());
		assertEquals("挑战者", text(Constant.COM_GAMEFIGHT_PK_PK_RIVAL_NAME));
		assertTrue(ScriptLib.isRefushRivalOver);
		// Closed from a lobby: its battle badge.
		SdkAPI.userMsgListener.onClose(2);
		assertEquals("2", text(Constant.COM_GAMEFIGHT_PK_PK_BATTLE_NUM));
	}
}
