/*
 * Main Android activity. On creation it registers the game config, script class and lifecycle
 * listener with the engine base activity, starts the payment and game-center SDKs, loads saved
 * data, and sets the sound and SMS billing modes. Purchases go out through setPayment and come
 * back through PaymentResult, which hands the result code to PaymentLib. On stop, a running game
 * is saved when its mode and state allow it, and showMsg opens panels chosen by a type code.
 */
package com.velbeno.popstar;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import com.hlge.lib.HlgeActivity;
import com.hlge.lib.util.DataStore;
import com.hlge.lib.util.SoundPlayer;
import com.telrelix.PaymentSdkV2.PaymentCb;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.PaymentParam;
import com.telrelix.gamecenter.sdk.offline.api.SdkAPI;
import com.telrelix.gamecenter.sdk.offline.callback.UserMsgListener;
import com.velbeno.popstar.obj.SaveStatus;
import com.velbeno.popstar.script.AppScript;
import com.velbeno.popstar.script.ScriptLib;
import com.qihoo.a.c.l;
import com.qihoo.psdk.a;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class NewActivity extends HlgeActivity implements PaymentCb {
	public static NewActivity instance = null;
	public static boolean isShowLog = false;
	public static int appID = 0;
	public static AlertDialog.Builder builder;
	public String sampleScoreJson = "{"
			+ "\t\"groupId\":494,"
			+ "\t\"machId\":20140822,"
			+ "\t\"type\":1,"
			+ "\t\"score\":12544" + "}";

	@Override
	protected void initializeBannerAd() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the config, script class and a new LauncherListener; instance is assigned
		// next, so PaymentLib.setPaymentID can reach this activity through the static field.
		setConfig(Config.class, AppScript.class, new LauncherListener());
		instance = this;
		SdkAPI.initAPI(this, 224);
		a.a(instance);
		l.a(instance);
		ScriptLib.getMachId();
		ScriptLib.loadData();
		PaymentJoy.onCreate(this);
		// Sound and music are switched on together only when the payment SDK reports music on and
		// the player has not stored musicOff; otherwise both are off.
		if (PaymentJoy.isMusicon() && !DataStore.getBoolean("musicOff"))
			SoundPlayer.soundEnabled = SoundPlayer.musicEnabled = true;
		else
			SoundPlayer.soundEnabled = SoundPlayer.musicEnabled = false;
		// The billing mode chosen here is read by PaymentLib.paymentBack to pick the gift price
		// and crystal reward.
		if (PaymentJoy.isCT())
			PaymentLib.payment_SMS_Index = PaymentLib.PAYMENT_SMS_DIANXIN;
		else
			PaymentLib.payment_SMS_Index = PaymentLib.PAYMENT_SMS_NOMAL;

		isResume = true;
	}

	/**
	 * These callbacks do nothing; the purchase outcome is handled in PaymentResult.
	 */
	public void onResult(int taskId) {
	}

	public void onFailure(int taskId, Object[] error) {
	}

	public void onSuccess(int taskId, Object[] args) {
	}

	public void onCancel(int taskId, Object... args) {
	}

	public void onTimesOut(int taskId, Object[] args) {
	}

	// ---------------------------支付相关--------------------------------//

	public void setPayment(int paymentID) {
		// Wraps the product id in a PaymentParam and starts the charge through the payment SDK;
		// the outcome arrives later in PaymentResult.
		PaymentParam p = new PaymentParam(paymentID);
		PaymentJoy.getInstance(this).startCharge(p);
	}

	@Override
	public void PaymentResult(int paymentID, String[] msg) {
		if (isShowLog)
			Log.e("MainActivity", "result + " + paymentID);
		// paymentID carries the result code, which paymentBack treats as success when it is 1; msg
		// is not read.
		PaymentLib.paymentBack(paymentID);
	}

	@Override
	public void onStart() {
		super.onStart();
		PaymentJoy.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		PaymentJoy.onStop();
		// Saves the board only when a game form exists, gamePatten is 0 and the game is not stuck.
		if (ScriptLib.gameForm != null
				&& ScriptLib.gamePatten == 0
				&& !ScriptLib.gameForm.isGameStuck)
			SaveStatus.saveGameForm(ScriptLib.gameForm);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		PaymentJoy.onDestroy();
	}

	@Override
	public void showMsg(int type) {

		// Type 20 opens the user message panel and, on close, passes the unread count as text to
		// ScriptLib.updatenum; type 21 opens the activity center and prints any JSON error. Other
		// types are ignored.
		if (type == 20) {
			SdkAPI.showUserMsg(new UserMsgListener() {
				@Override
				public void onClose(int unreadCount) {
					ScriptLib.updatenum(Integer.toString(unreadCount));
					Log.i("MainTest", "" + unreadCount);
				}

			});
		} else if (type == 21) {
			try {
				SeiverData.initerActivityCenter(SeiverData.ACTIVY_CENTER);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private static final String JSON = "{ "
			+ "  \"phone\" : [\"12345678\", \"87654321\"], "
			+ "  \"name\" : \"sample_user\", " + "  \"age\" : 100, "
			+ "  \"address\" : { \"country\" : \"china\", "
			+ "\"province\" : \"jiangsu\" }, "
			+ "  \"married\" : false," + "}";
	/**
	 * Splits on commas into key=value pairs; the first piece is further split on spaces. Example:
	 * "a=1 b=2,c=3" gives a→1, b→2, c→3, and "x=y=z" gives x→"y=z" since only the first '='
	 * separates. A token without '=' makes substring throw.
	 */
	public static Map zfc(String url) {
		String[] arry = url.split(",");
		Map map = new HashMap();

		for (int j = 0; j < arry.length; j++) {
			if (j == 0) {
				String[] item = arry[0].split(" ");
				for (int k = 0; k < item.length; k++) {
					map.put(item[k].substring(0, item[k].indexOf("=")),
							item[k].substring(item[k].indexOf("=") + 1,
									item[k].length()));
				}
			} else
				map.put(arry[j].substring(0, arry[j].indexOf("=")),
						arry[j].substring(arry[j].indexOf("=") + 1,
								arry[j].length()));
		}
		return map;
	}
}
