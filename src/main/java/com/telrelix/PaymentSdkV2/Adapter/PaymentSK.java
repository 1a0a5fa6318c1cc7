/*
 * Adapts the SkyPayServer payment service to PaymentInnerCb. initPay stores the callback and
 * channel id, creates a PayHandler and registers it with the server singleton. Pay then builds and
 * signs an order from a comma-separated paramName on the UI thread and starts the payment
 * activity. The server's answer comes back as a message to PayHandler, which parses it and calls
 * InnerResult. Pay and PayHandler share mIndex and upprice, so a result is always reported against
 * the latest Pay call.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.skymobi.pay.sdk.SkyPayServer;
import com.skymobi.pay.sdk.SkyPaySignerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PaymentSK extends PaymentPayImp {
	/**
	 * Keys that PayHandler looks up in the parsed result string.
	 */
	public static final String STRING_PAY_STATUS		= "pay_status";					// 返回支付状态
	public static final String STRING_MSG_CODE			= "msg_code";						// 返回标示
	public static final String STRING_ERROR_CODE		= "error_code";					// 错误信息
	public static final String STRING_PAY_PRICE			= "pay_price";						// 支付金额
	public static final String STRING_CHARGE_STATUS		= "3rdpay_status";	// 第三方状态

	// app支付协议号
	public final static String ORDER_INFO_TOKEN					= "token";
	// 支付方式
	public final static String ORDER_INFO_CARD_TYPE_INDEX		= "cardTypeIndex";
	/**
	 * Keys of the key=value pairs that Pay joins with '&' into the order string.
	 */
	public final static String ORDER_INFO_SKY_ID				= "skyId";
	public final static String ORDER_INFO_SYSTEM_ID				= "systemId";
	public final static String ORDER_INFO_CHANNEL_ID			= "channelId";
	private final static String ORDER_INFO_PAY_POINT_NUM		= "payPointNum";
	public final static String ORDER_INFO_PRODUCT_NAME			= "productName";
	private final static String ORDER_INFO_GAME_TYPE			= "gameType";
	public final static String ORDER_INFO_ORDER_DESC			= "orderDesc";
	public final static String ORDER_INFO_PAY_METHOD			= "payMethod";
	public final static String ORDER_INFO_PORTAL_ID 			="portalId";

	private static final String	TAG	= "PaymentSK";
	private String[] reserves;
	private String	mIndex;
	private Context			mContext;
	private PaymentInnerCb	mCb;
	public boolean					isInt	= false;
	public String upprice;
	private SkyPayServer		mSkyPayServer	= null;
	private PayHandler			mPayHandler		= null;
	public String 				channelid;
	private String 				appId;
	private String 				appKey;
	
	private String mOrderInfo = null;
	
	/**
	 * Returns false only when appContent, result or channelId is null. A non-zero init code (1
	 * busy, -1 empty parameter) or an exception is only logged, so true does not mean the server
	 * is ready. appkey is kept as appId until Pay replaces it.
	 */
	@Override
	public boolean initPay(Context appContent, String appkey, String channelId,PaymentInnerCb result) {
		boolean flag = true;

		if (appContent == null || result == null || channelId==null) {
			Log.e(TAG, "上层参数appContent，result，appKey传递错误！");
			flag = false;
			return flag;
		}
		mCb = result;
		mContext = appContent;
		mCb = result;
		channelid=channelId;
		this.appId=appkey;
		try{
			// Handler() binds to the calling thread's Looper, so initPay has to run on a thread
			// that has one, such as the main thread; the server posts results to this handler.
			mPayHandler = new PayHandler();
			mSkyPayServer = SkyPayServer.getInstance();
			int initStateInt = mSkyPayServer.init(mPayHandler);
			if (initStateInt == 0) {
				Log.e(TAG, "斯凯付费实例初始化成功！");
			} else if (1 == initStateInt) {
				Log.e(TAG, "初始化失败！服务正处于付费状态！");
			} else if (-1 == initStateInt) {
				Log.e(TAG, "初始化失败！传入参数为空！");
			}
		} catch (Throwable e) {
			Log.e(TAG,"接口初始化错误！");
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * paramName needs nine comma-separated fields: [0] merchant password, [1] merchant id, [2] app
	 * id, [3] app name, [4] version, [5] price, [6] pay type, [7] system id, [8] game type.
	 * reserves[0] is the order description and reserves[1] is the price reported back on success.
	 * mContext must be an Activity.
	 */
	@Override
	public void Pay(String cpId, String paramName, final String chargeIndex,String... reserves) {
		((Activity) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (chargeIndex == null) {
					Log.e(TAG, "上层参数Index传递错误！");
					return;
				}else {
					upprice = reserves[1];
					String[] params = paramName.split(",");
					mIndex=chargeIndex;
					String mProductId = params[1];
					String mMerchantPasswd = params[0];

					if (mProductId == null || mMerchantPasswd == null) {
						Log.e(TAG,"商户号或商户密钥未填写！付费终止！");
						return;
					}
					appId = params[2];
					// The order id is the number of milliseconds since boot, as a decimal string.
					String mOrderId = Long.toString(SystemClock.elapsedRealtime());
					Log.e(TAG, "orderId ==> "+mOrderId);
					String mAppName = params[3];
					String mAppVersion = params[4];
					String systemId = params[7];	//系统Id
					String mPrice = params[5];
					if(channelid!=null){
						mOrderInfo += "&"+ORDER_INFO_CHANNEL_ID+"="+channelid;
					}
					String mPayType = params[6];
					SkyPaySignerInfo skyPayInfo = new SkyPaySignerInfo();
					skyPayInfo.setMerchantPasswd(mMerchantPasswd);
					skyPayInfo.setMerchantId(mProductId);
					skyPayInfo.setAppId(appId);
					skyPayInfo.setAppName(mAppName);
					skyPayInfo.setAppVersion(mAppVersion);
					skyPayInfo.setPayType(mPayType);
					skyPayInfo.setPrice(mPrice);
					skyPayInfo.setOrderId(mOrderId);
					String payPointNum = chargeIndex;	//计费点ID
					String gameType = params[8];//游戏类型
					String orderDesc = reserves[0];
			
					String signOrderString = mSkyPayServer.getSignOrderString(skyPayInfo);
					// Example result:
					// "payMethod=sms&systemId=S&channelId=C&payPointNum=P&gameType=G&orderDesc=D&"
					// followed by the signed string from getSignOrderString.
					mOrderInfo = ORDER_INFO_PAY_METHOD + "=" + "sms" + "&"+ ORDER_INFO_SYSTEM_ID + "=" +systemId+ "&"+ ORDER_INFO_CHANNEL_ID + "=" +channelid+ "&"+ ORDER_INFO_PAY_POINT_NUM + "=" +payPointNum
							+ "&"+ ORDER_INFO_GAME_TYPE + "=" +gameType+ "&"+ ORDER_INFO_ORDER_DESC + "=" +orderDesc+ "&"+signOrderString;

					Log.i("skymobipay", "mOrderInfo:"+mOrderInfo);		//订单信息，输出到日志中看看。
					int payRet = mSkyPayServer.startActivityAndPay((Activity) mContext, mOrderInfo);
					Log.i("skymobipay", "payRet:"+payRet);
					// The return code is only logged; a non-zero value sends nothing to mCb.
					if (payRet == 0) {
						Log.e(TAG,"接口斯凯付费调用成功");
					} else if (2 == payRet) {
						Log.e(TAG,"未初始化（init接口未调用或调用失败");
					} else if (-1 == payRet) {
						Log.e(TAG,"传入参数有误");
					} else if (1 == payRet) {
						Log.e(TAG,"服务正处于付费状态");
					}
					try {
						Log.e(TAG,"开始计费！");
					} catch (Throwable e) {
						Log.e(TAG,"接口内部错误！");
						e.printStackTrace();
					}
				}	
			}
		});
	}

	/**
	 * Only messages whose what is 1000 are handled; all others are ignored.
	 */
	private class PayHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1000) {
                //渠道计费完成后返回计费码Code为102时，表示支付成功
				String resultInfo = (String) msg.obj;
				Map<String, String> resultMap = new HashMap<String, String>();
				// Splitting on both '&' and '=' gives alternating keys and values, so
				// "msg_code=100&pay_status=102&pay_price=200" becomes three map entries.
				String[] result = resultInfo.split("&|=");
				for (int i = 0; i < result.length; i += 2) {
					resultMap.put(result[i], result[i+1]);
				}
				// msg_code 100 means the result carries a status; any other msg_code is reported
				// as failure 2.
				if(100 == Integer.parseInt(resultMap.get(STRING_MSG_CODE))){
					if(resultMap.get(STRING_PAY_STATUS)!=null){
						// 统计支付金额
						int statusInt = Integer.parseInt(resultMap.get(STRING_PAY_STATUS));
						int payPrice = Integer.parseInt(resultMap.get(STRING_PAY_PRICE));
						int errCode = 0;
						if(resultMap.get(STRING_ERROR_CODE)!=null){
							errCode = Integer.parseInt(resultMap.get(STRING_ERROR_CODE));
						}
						// Success needs status 102 and a positive price. The price is in
						// hundredths and is logged with integer division (250 logs 2), while the
						// price reported is upprice from Pay. Status 101 reports failure, and any
						// other status reports nothing.
						if (statusInt == 102 && payPrice > 0) {
							Log.e("payPrice ==>", payPrice/100+"");
							ArrayList<String> tempslist=new ArrayList<String>();
		                	tempslist.add(mIndex);
		                	tempslist.add(upprice);
		                	tempslist.add("");
		                	tempslist.add("");
		                	//上传数据
		                	mCb.InnerResult(1, tempslist);
			                  Log.e(TAG, "计费成功！");
						}else if (statusInt == 101) {
							ArrayList<String> tempslist=new ArrayList<String>();
		                	tempslist.add(mIndex);
		                	tempslist.add("");
		                	tempslist.add("");
		                	tempslist.add("");
		                	mCb.InnerResult(2, tempslist);
							Log.e(TAG, "计费失败！");
						}
					} else {
						if(resultMap.get(STRING_CHARGE_STATUS)!=null){
							int chargeStatus = Integer.parseInt(resultMap.get(STRING_CHARGE_STATUS));
							int thirdPayPrice = Integer.parseInt(resultMap.get(STRING_PAY_PRICE));
						}
					}
				}else{
					int errorCode = Integer.parseInt(resultMap.get(STRING_ERROR_CODE));
					ArrayList<String> tempslist=new ArrayList<String>();
                	tempslist.add(mIndex);
                	tempslist.add("");
                	tempslist.add("");
                	tempslist.add("");
                	mCb.InnerResult(2, tempslist);
					Log.e(TAG, "计费失败！");
				}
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
		mCb = null;
	}

	@Override
	public void Final() {

	}
}
