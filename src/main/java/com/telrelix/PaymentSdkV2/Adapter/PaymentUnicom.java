/*
 * Connects the dcLoader Utils payment SDK to PaymentInnerCb. initPay starts a thread that prepares
 * its own Looper, initializes the SDK with cpName parsed as an integer and then loops, so the
 * thread stays alive for the SDK. Pay posts to the UI thread, stores chargeIndex and reserves[1]
 * in static fields, and starts payment with path. PayResultListener turns result codes into
 * InnerResult using those static values.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.unicom.dcLoader.Utils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class PaymentUnicom extends PaymentPayImp {
	private Context mContext;
	private PaymentInnerCb mCb;
	private String[] payInfo,cpInfo;
	/**
	 * Static, so each Pay overwrites these values for every instance and the listener reports the
	 * latest call.
	 */
	private static String pricesc;
	private static String chargeIndex;
	public static void setprice(String chargeIndex,String pricesc){
		PaymentUnicom.chargeIndex=chargeIndex;
		PaymentUnicom.pricesc=pricesc;
	}

	Format format = new SimpleDateFormat("yyyyMMddHHmmss");

	@Override
	public boolean initPay(final Context cntext, String serverNumber,
			final String cpName, PaymentInnerCb callback) {

		mContext = cntext;
		mCb = callback;
		// A non-numeric cpName throws inside the thread, where the error is only printed. initPay
		// returns false without waiting for this thread.
		new Thread(new Runnable() {
	        public void run() {
				try {
					Looper.prepare();
					// 初始化参数，必须使用
					Utils.getInstances().initSDK(cntext,Integer.parseInt(cpName));
					// 该行代码之后如果没有错误，说明以上过程都成功了！
					Log.e("PaymentUnicom", "初始化计费成功2");
					Looper.loop();
				} catch (Throwable e) {
					e.printStackTrace();
				}
	        }
		}).start();
		Log.e("PaymentUnicom", "初始化计费成功");
		return false;
	}

	@Override
	public void Pay(String serverNumber, final String path,
			final String chargeIndex, String... reserves) {
		
		((Activity) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Stored before pay starts, so the listener already sees this call's index and
				// price.
				setprice(chargeIndex,reserves[1]);
				Utils.getInstances().pay(mContext, path, new PayResultListener());
			}
		});
	}

	public class PayResultListener implements Utils.UnipayPayResultListener {

		@Override
		public void PayResult(String pOrderId, int resultCode, String Msg) {
			Log.e("PaymentUnicom","flag="+resultCode +"code="+pOrderId+"error="+Msg);
			// 返回码结果
			if (resultCode == 9) {
				ArrayList<String> tempslist = new ArrayList<String>();
				tempslist.add(chargeIndex);
				tempslist.add(pricesc);
				tempslist.add("");
				tempslist.add("");
				mCb.InnerResult(1, tempslist);
			}
			if (resultCode == 15) {
				ArrayList<String> tempslist = new ArrayList<String>();
				tempslist.add(chargeIndex);
				tempslist.add(pricesc);
				tempslist.add("");
				tempslist.add("");
				mCb.InnerResult(1, tempslist);
			}else if (resultCode == 2) {
				ArrayList<String> tempslist = new ArrayList<String>();
				tempslist.add(chargeIndex);
				tempslist.add("");
				tempslist.add("");
				tempslist.add("");
				mCb.InnerResult(2, tempslist);
			}else if (resultCode == 3) {
				ArrayList<String> tempslist = new ArrayList<String>();
				tempslist.add(chargeIndex);
				tempslist.add("");
				tempslist.add("");
				tempslist.add("");
				mCb.InnerResult(2, tempslist);
			}else if (resultCode == 6) {
				ArrayList<String> tempslist = new ArrayList<String>();
				tempslist.add(chargeIndex);
				tempslist.add("");
				tempslist.add("");
				tempslist.add("");
				mCb.InnerResult(2, tempslist);
			}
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
