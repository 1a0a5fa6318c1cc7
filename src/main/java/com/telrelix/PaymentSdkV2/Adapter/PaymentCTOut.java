/*
 * Keeps the context, ids and callback given to initPay, which always returns true. For a non-null
 * chargeIndex, Pay posts work to the UI thread that records chargeIndex in chargePoint and splits
 * paramName on commas. Nothing in this class calls mCb, so no result is reported.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

public class PaymentCTOut extends PaymentPayImp {
	

	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;
	private PaymentInnerCb mCb = null;
	private String TAG = "PaymentCT";
	public static String smsdec = "";
	private ArrayList<String> cbParam;
	private String payAlias = "";
	
	@Override
	public boolean initPay(final Context appContent, String cpId, String channelId, PaymentInnerCb result) {
		this.mContext = appContent;
		this.mChannelId = channelId;
		this.mCpId = cpId;
		this.mCb = result;
		return true;
	}

	String chargePoint = "";
	String smsprice = "";
	
	@Override
	public void Pay(final String appKey, final String paramName,final String chargeIndex,String... reserves) {
		// mContext must be an Activity, since it is cast before runOnUiThread.
		if(chargeIndex != null){
			((Activity) mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					chargePoint = chargeIndex;
					String[] params = paramName.split(",");
				}
			});
		}else{
			Log.e(TAG, "chargeIndex is null");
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
