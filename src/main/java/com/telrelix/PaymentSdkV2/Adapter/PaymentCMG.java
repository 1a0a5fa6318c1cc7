/*
 * Bridges the GameInterface billing library to the shared PaymentInnerCb callback. initPay must
 * run first: it splits appKey into three comma-separated values for GameInterface.initializeApp,
 * stores the callback and context, and keeps cpId in a static field for isActivitegame. Pay reads
 * a "flag,billingIndex" price string. When the flag is "false" and the index is already activated,
 * Pay reports success at once; otherwise it starts doBilling, and payCallback turns the library's
 * result code into InnerResult. Pay and payCallback share mIndex and reserves, so a result always
 * describes the most recent Pay call.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

public class PaymentCMG extends PaymentPayImp {
	private static final String TAG = "PaymentCMGC";
	private PaymentInnerCb mCb;
	private Context		mContext;
	private String[]	reserves;
	private String		mIndex;
	private String		sprice;
	/**
	 * Static, so the last initPay on any instance decides which index isActivitegame checks.
	 */
	private static String	billingindex;
	private static String billinfo;

	/**
	 * Returns false only for a null argument or an appKey that does not split into exactly three
	 * parts: "a,b,c" passes but "a,b" fails. A failure inside initializeApp, including a context
	 * that is not an Activity, is only logged and still returns true.
	 */
	@Override
	public boolean initPay(final Context appContent, String cpId,String appKey, PaymentInnerCb result) {
		String[] keyparm = null;
		boolean flag = false;
		if (appContent == null || result == null || appKey == null) {
			Log.e(TAG, "上层参数appContent，result，appKey传递错误！");
			return flag;
		} else {
			keyparm = appKey.split(",");
			if (keyparm.length != 3) {
				Log.e(TAG, "appKey参数错误！");
				return flag;
			}
		}
		mCb = result;
		mContext = appContent;
		PaymentCMG.billingindex=cpId;
		try {
			String[] appinfo=appKey.split(",");
			GameInterface.initializeApp((Activity) appContent,appinfo[0],appinfo[1],appinfo[2]);
		} catch (Throwable e) {
			Log.e(TAG,"移动接口初始化错误！");
			e.printStackTrace();
		}
		flag = true;
		return flag;
	}
	
	public static boolean isActivitegame(){
		Log.e("billingindex ==>",billingindex);
		return GameInterface.getActivateFlag(billingindex);
	}
	
	public static boolean isMusic(){
		return GameInterface.isMusicEnabled();
	}

	/**
	 * price must look like "false,001": the first part is compared with "false" and the second is
	 * the billing index. reserves needs at least two entries, because reserves[1] is the price
	 * passed back on success.
	 */
	@Override
	public void Pay(String cpId, String price, String chargeIndex,String... reserves) {
		if (chargeIndex == null) {
			Log.e(TAG, "上层参数Index传递错误！");
			return;
		}else {
			this.reserves=reserves;
			mIndex=chargeIndex;
			sprice = reserves[1];
			String[] payinfo=price.split(",");
			try {
				Log.e("gameInfo[0] ===>",payinfo[0]+"");
				Log.e("gameInfo[1] ===>",payinfo[1]+"");
				Log.e("chargeIndex ===>",chargeIndex);
				Log.e(TAG, "getActivateFlag 000==>"+GameInterface.getActivateFlag("000"));
				Log.e(TAG, "getActivateFlag ==>"+GameInterface.getActivateFlag(payinfo[1]));
				Log.e(TAG, "getGamePlayerAuthState() ==>"+GameInterface.getGamePlayerAuthState());
				if (payinfo[0].equals("false")) {
					Log.e(TAG, "gameInfo[0] ===>false");
					// When the index is already activated, success is reported straight away with
					// reserves[1] and no billing call is made.
					if (GameInterface.getActivateFlag(payinfo[1])) {
						ArrayList<String> tempslist = new ArrayList<String>();
						tempslist.add(mIndex);
						tempslist.add(reserves[1]);
						tempslist.add("");
						tempslist.add("");
						mCb.InnerResult(1, tempslist);
					}else if (payinfo[0].equals("true")) {
						GameInterface.doBilling((Activity)mContext, true,true, payinfo[1],null, payCallback);
					} else {
						GameInterface.doBilling((Activity)mContext, true,false, payinfo[1],null, payCallback);
					}
				} else {
					Log.e(TAG, "gameInfo[0] ===>true");
					GameInterface.doBilling((Activity)mContext, true,true, payinfo[1],null, payCallback);
				}
			} catch (Throwable e) {
				Log.e(TAG,"移动接口内部错误！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Code 1 reports success with the stored price; every other code reports failure 2 with only
	 * the index. Each list holds four entries: the index, the price or an empty string, then two
	 * empty strings.
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		public void onResult(int resultCode, String billingIndex, Object obj) {
            ArrayList<String> tempslist=new ArrayList<String>();
            switch (resultCode) {
            case 1:
                tempslist.add(mIndex);
            	tempslist.add(reserves[1]);
            	tempslist.add("");
            	tempslist.add("");
            	//上传数据
            	mCb.InnerResult(1, tempslist);
            	Log.e(TAG,"上传成功 "+Double.parseDouble(sprice));
                break;
            case 2:
                tempslist.add(mIndex);
            	tempslist.add("");
            	tempslist.add("");
            	tempslist.add("");
                mCb.InnerResult(2, tempslist);
                break;
            default:
                tempslist.add(mIndex);
            	tempslist.add("");
            	tempslist.add("");
            	tempslist.add("");
            	mCb.InnerResult(2, tempslist);
                break;
            }
		}
	};

	@Override
	public void doStart() {
	}

	@Override
	public void doStop() {
	}

	@Override
	public void doDestroy() { 
		mCb =null;
		System.gc();
	}

	@Override
	public void Final() {

	}
}
