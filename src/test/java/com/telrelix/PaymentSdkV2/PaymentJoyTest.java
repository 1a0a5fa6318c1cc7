package com.telrelix.PaymentSdkV2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;

import com.skymobi.pay.sdk.SkyPayServer;
import com.telrelix.PaymentSdkV2.Payments.DX.paydxrecord;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class PaymentJoyTest {
	public static class PayActivity extends Activity implements PaymentCb {
		int status;
		String[] msg;

		public void PaymentResult(int status, String[] msg) {
			this.status = status;
			this.msg = msg;
		}
	}

	private PayActivity start(String operator) {
		PayActivity a = Robolectric.buildActivity(PayActivity.class).setup().get();
		shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
		PaymentJoy.onCreate(a);
		return a;
	}

	/** Buys the shop's third pack (SMS_SHOP_ITEM3, 8 yuan) and returns the status that came back. */
	private int buy(PayActivity a) {
		a.status = 0;
		PaymentJoy.getInstance(a).startCharge(new PaymentParam(5));
		shadowOf(Looper.getMainLooper()).idle();
		return a.status;
	}

	@After
	public void unpaid() {
		GameInterface.testPaid = Utils.testPaid = SkyPayServer.testPaid = false;
		GameInterface.musicEnabled = true;
	}

	@Test
	public void eachOperatorChargesThroughItsBillingSdk() {
		PayActivity a = start("46000");
		assertFalse(PaymentJoy.isCT());
		GameInterface.musicEnabled = false;
		assertFalse(PaymentJoy.isMusicon());
		assertEquals(2, buy(a));
		GameInterface.testPaid = true;
		assertEquals(1, buy(a));
		assertArrayEquals(new String[] { "005", "8", "", "" }, a.msg);

		a = start("46001");
		assertTrue(PaymentJoy.isMusicon());
		assertEquals(2, buy(a));
		assertArrayEquals(new String[] { "005", "", "", "" }, a.msg);
		Utils.testPaid = true;
		assertEquals(1, buy(a));

		a = start("310260");
		assertFalse(PaymentJoy.isCT());
		assertEquals(2, buy(a));
		SkyPayServer.testPaid = true;
		assertEquals(1, buy(a));
		assertArrayEquals(new String[] { "005", "8", "", "" }, a.msg);
	}

	private paydxrecord confirmDialog(PayActivity a) {
		buy(a);
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(paydxrecord.class.getName(), started.getComponent().getClassName());
		paydxrecord dx = Robolectric.buildActivity(paydxrecord.class, started).setup().get();
		assertEquals(0, a.status);
		return dx;
	}

	private void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void telecomChargesBySms() throws Exception {
		PayActivity a = start("46003");
		assertTrue(PaymentJoy.isCT());

		paydxrecord dx = confirmDialog(a);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, a.status);
		assertTrue(dx.isFinishing());

		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		for (int sent : new int[] { SmsManager.RESULT_ERROR_GENERIC_FAILURE, Activity.RESULT_OK }) {
			sms.clearLastSentTextMessageParams();
			dx = confirmDialog(a);
			click(AlertDialog.BUTTON_POSITIVE);
			assertEquals(0, a.status);
			ShadowSmsManager.TextSmsParams p = sms.getLastSentTextMessageParams();
			assertEquals("0000", p.getDestinationAddress());
			assertEquals("PS005_224_005_", p.getText());
			p.getSentIntent().send(sent);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(sent == Activity.RESULT_OK ? 1 : 2, a.status);
			assertTrue(dx.isFinishing());
		}
		assertArrayEquals(new String[] { "005", "8", "", "" }, a.msg);
	}
}
