/*
 * Launches the paydxrecord activity to carry out a payment and lets it report through the callback
 * set by initPay. Pay splits paramName on commas into four values, builds the SMS code, and passes
 * them with reserves in a Bundle.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.DX.paydxrecord;

public class PaymentDX extends PaymentPayImp {
	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;
	private PaymentInnerCb mCb = null;
	private String TAG = "PaymentDX";
	
	private String smsprice;
	private String smsNumber;
	private String smsCode;
	public String[] payinfo;
	
	
	/**
	 * channelId is ignored, so mChannelId stays null.
	 */
	@Override
	public boolean initPay(final Context appContent, String cpId, String channelId, PaymentInnerCb result) {
		this.mContext = appContent;
		this.mCpId = cpId;
		this.mCb = result;
		return true;
	}

	@Override
	public void Pay(final String appKey, final String paramName,final String chargeIndex,String... reserves) {
		// Static hand-off: the launched activity reaches the callback only through this field, so
		// it is set before startActivity.
		paydxrecord.mCb=mCb;
		String[] payinfo = paramName.split(",");
		smsCode = payinfo[0];
		// Example: payinfo[0] "AB", mCpId "7" and chargeIndex "3" give "AB_7_3_".
		smsCode = smsCode + "_"+mCpId +"_"+ chargeIndex + "_";
		Intent intent=new Intent(this.mContext,paydxrecord.class);
		Bundle bundle = new Bundle();
		bundle.putString("chargeid", chargeIndex);
		bundle.putString("price", reserves[1]);
		bundle.putString("smsdesc", reserves[0]);
		bundle.putString("smsCode", smsCode);
		bundle.putString("smsnum", payinfo[1]);
		bundle.putString("smsNumber", payinfo[2]);
		bundle.putString("smsprice", payinfo[3]);
		intent.putExtras(bundle);
		if (mContext != null) {
			this.mContext.startActivity(intent);
		} else {
			Log.e(TAG, "Activity is null !!!");
		}
	}

	@Override
	public void doStart() {
	}

	@Override
	public void doStop() {
	}

	@Override
	public void doDestroy() {
	}

	@Override
	public void Final() {

	}
}
