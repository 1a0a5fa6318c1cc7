/*
 * Buys the shop's third pack in the running game under Robolectric, once per SIM operator code,
 * first with billing answering cancelled and then paid. shop sets the operator and opens the shop,
 * buy clicks the pack and lets posted results run, and assertBack and assertPaid check crystals,
 * payment flags, the stats event and the recharge request the GameCenterServer saw. Each billing
 * path pays only once its own testPaid flag is set; the telecom path instead goes through the
 * paydxrecord screen, a dialog and an SMS whose send result the test fires itself.
 */
package com.velbeno.popstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;

import com.hlge.lib.ui.FormManager;
import com.hlge.lib.util.SoundPlayer;
import com.qihoo.a.a.f;
import com.qihoo.a.c.j;
import com.skymobi.pay.sdk.SkyPayServer;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.Payments.DX.paydxrecord;
import com.telrelix.gamecenter.server.GameCenterServer;
import com.unicom.dcLoader.Utils;
import com.velbeno.popstar.script.Constant;
import com.velbeno.popstar.script.ScriptLib;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

/** The shop's third pack (8 yuan, 100 + 20 crystals) bought on each operator's SIM. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	@After
	public void unpaid() {
		// The flags are static, so a flag left set would let a later test's purchase pass without
		// its own setup.
		GameInterface.testPaid = Utils.testPaid = SkyPayServer.testPaid = false;
		GameInterface.musicEnabled = true;
	}

	private static NewActivity shop(String operator) {
		// Set before GameTest.start so the started game sees this operator.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
				.setSimOperator(operator);
		NewActivity a = GameTest.start().get();
		// Seven crystals before each purchase: a paid pack of 120 brings it to 127, an unpaid one
		// leaves 7.
		PersonalData.personCrytalNum = 7;
		FormManager.click(Constant.CODE_MAIN_SHOP);
		return a;
	}

	private static void buy() {
		// Cleared so that assertPaid's count of exactly one stats event covers this purchase only.
		j.received.clear();
		FormManager.click(Constant.CODE_SHOP_ITEM3);
		GameTest.idle(0.1);
	}

	/** Back from billing: the crystals, and nothing in payment any more. */
	private static void assertBack(int crystals) {
		assertFalse(PaymentLib.isPayment);
		assertFalse(ScriptLib.isInPayment);
		assertEquals(crystals, PersonalData.personCrytalNum);
	}

	/** Paid: the pack's crystals, the stats event and the recharge record. */
	private static void assertPaid() throws Exception {
		assertBack(127);
		assertEquals(1, j.received.size());
		f event = j.received.get(0);
		// Price 8 and 120 crystals, the pack's 100 plus its 20 bonus.
		assertEquals(8, event.a);
		assertEquals(120, event.b);
		assertEquals("商城3", event.c);
		// The SDK's worker thread adds requests under the server's lock; read them under it too.
		MenuTest.until(() -> {
			synchronized (GameCenterServer.class) {
				return GameCenterServer.received.stream().anyMatch(r -> "recharge".equals(r[0])
						&& r[1].contains("\"money\":\"8\""));
			}
		});
	}

	@Test
	public void shopPurchaseOnEachOperator() throws Exception {
		GameInterface.musicEnabled = false;
		shop("46000");
		assertFalse(PaymentJoy.isCT());
		// The game takes its music setting from GameInterface.musicEnabled, turned off above.
		assertFalse(SoundPlayer.musicEnabled);
		buy();
		// No testPaid flag is set yet, so billing answers cancelled: no crystals and no stats
		// event.
		assertBack(7);
		assertTrue(j.received.isEmpty());
		GameInterface.testPaid = true;
		buy();
		assertPaid();

		shop("46001");
		// GameInterface.musicEnabled is still false here, yet music is on, so on this operator the
		// setting is not read from GameInterface.
		assertTrue(SoundPlayer.musicEnabled);
		buy();
		assertBack(7);
		Utils.testPaid = true;
		buy();
		assertPaid();

		shop("310260");
		// This operator code falls to the plain SMS path, which pays through SkyPayServer.
		assertEquals(PaymentLib.PAYMENT_SMS_NOMAL, PaymentLib.payment_SMS_Index);
		buy();
		assertBack(7);
		SkyPayServer.testPaid = true;
		buy();
		assertPaid();
	}

	private static ActivityController<paydxrecord> smsScreen(NewActivity a) {
		buy();
		// The purchase only records a started paydxrecord activity; the test builds and runs it
		// from that very intent.
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(paydxrecord.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(paydxrecord.class, started).setup();
	}

	/** The screen has finished; the system then destroys it. */
	private static void finished(ActivityController<paydxrecord> dx) {
		assertTrue(dx.get().isFinishing());
		// Drives the rest of the lifecycle so this screen is gone before the next purchase builds
		// another.
		dx.pause().stop().destroy();
	}

	private static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		GameTest.idle(0.1);
	}

	@Test
	public void telecomChargesBySms() throws Exception {
		NewActivity a = shop("46003");
		assertEquals(PaymentLib.PAYMENT_SMS_DIANXIN, PaymentLib.payment_SMS_Index);

		ActivityController<paydxrecord> dx = smsScreen(a);
		assertTrue(PaymentLib.isPayment);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertBack(7);
		finished(dx);

		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		// A failed send first, then a successful one; only the second may credit the pack.
		for (int sent : new int[] { SmsManager.RESULT_ERROR_GENERIC_FAILURE, Activity.RESULT_OK }) {
			sms.clearLastSentTextMessageParams();
			dx = smsScreen(a);
			press(AlertDialog.BUTTON_POSITIVE);
			assertTrue(PaymentLib.isPayment);
			ShadowSmsManager.TextSmsParams p = sms.getLastSentTextMessageParams();
			assertEquals("0000", p.getDestinationAddress());
			assertEquals("PS005_224_005_", p.getText());
			// Fires the sent-status PendingIntent with this result code, as the radio would after
			// sending.
			p.getSentIntent().send(sent);
			GameTest.idle(0.1);
			finished(dx);
			if (sent != Activity.RESULT_OK)
				assertBack(7);
		}
		assertPaid();
	}
}
