/*
 * Asks the user to confirm a China Telecom SMS charge and reports the outcome to the static
 * callback mCb. Charge details come from intent extras; confirming sends the SMS with a
 * PendingIntent that broadcasts ACTION_SENT, which sentReceiver catches. Cancelling, a send that
 * throws and the sent broadcast each end in result, which reports and finishes.
 */
package com.telrelix.PaymentSdkV2.Payments.DX;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

/**
 * China Telecom SMS charge, started by PaymentDX: shows the description and price, and on confirm
 * sends the charge SMS (smsCode to smsNumber). Only a sent SMS reported OK counts as paid.
 */
public class paydxrecord extends Activity {
	private static final String TAG = "paydxrecord";
	private static final String ACTION_SENT = "com.telrelix.PaymentSdkV2.DX_SENT";

	/**
	 * Must be set before this Activity starts: result dereferences it, so a null here throws.
	 */
	public static PaymentInnerCb mCb = null;

	private String chargeid;
	private String price;
	private String smsCode;
	private String smsNumber;

	private BroadcastReceiver sentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// RESULT_OK maps to paid (1); any SmsManager error code maps to failed (2).
			result(getResultCode() == Activity.RESULT_OK ? 1 : 2);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		chargeid = extras.getString("chargeid");
		price = extras.getString("price");
		smsCode = extras.getString("smsCode");
		smsNumber = extras.getString("smsNumber");
		// Registered before the dialog shows, so the sent broadcast cannot arrive with no receiver
		// listening.
		registerReceiver(sentReceiver, new IntentFilter(ACTION_SENT));
		new AlertDialog.Builder(this)
				.setTitle("短信支付")
				.setMessage(extras.getString("smsdesc") + "\n资费：" + price + "元，通过短信支付")
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						send();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result(2);
					}
				}).show();
	}

	private void send() {
		try {
			// The broadcast's result code carries the send status that sentReceiver reads.
			PendingIntent sent = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_SENT), 0);
			SmsManager.getDefault().sendTextMessage(smsNumber, null, smsCode, sent, null);
		} catch (Exception e) {
			Log.e(TAG, "charge SMS not sent", e);
			result(2);
		}
	}

	/**
	 * Builds [charge id, price when paid else "", "", ""] as PaymentInnerCb expects, then closes
	 * the Activity.
	 */
	private void result(int status) {
		ArrayList<String> list = new ArrayList<String>();
		list.add(chargeid);
		list.add(status == 1 ? price : "");
		list.add("");
		list.add("");
		mCb.InnerResult(status, list);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(sentReceiver);
	}
}
