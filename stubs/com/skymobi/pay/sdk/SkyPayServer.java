// Stand-in for the Skymobi billing SDK (com.skymobi.pay.sdk.SkyPayServer). It bills nothing: each
// order answers on the init handler (what 1000) with pay_status 101 (failed), unless a test has set
// testPaid, then 102 with the order's price.
package com.skymobi.pay.sdk;

import android.app.Activity;
import android.os.Handler;

public class SkyPayServer {
	/** Set only by a test, to make orders answer paid. */
	public static boolean testPaid = false;

	private static SkyPayServer instance = null;
	private Handler handler = null;

	public static synchronized SkyPayServer getInstance() {
		if (instance == null)
			instance = new SkyPayServer();
		return instance;
	}

	/** 0 done, -1 no handler. */
	public int init(Handler handler) {
		if (handler == null)
			return -1;
		this.handler = handler;
		return 0;
	}

	public String getSignOrderString(SkyPaySignerInfo info) {
		String order = "merchantId=" + info.merchantId + "&appId=" + info.appId + "&appName=" + info.appName
				+ "&appVersion=" + info.appVersion + "&payType=" + info.payType + "&price=" + info.price
				+ "&orderId=" + info.orderId;
		return order + "&merchantSign=" + Integer.toHexString((order + info.merchantPasswd).hashCode());
	}

	/** 0 started, 2 not initialised, -1 no order. */
	public int startActivityAndPay(Activity activity, String orderInfo) {
		if (handler == null)
			return 2;
		if (activity == null || orderInfo == null)
			return -1;
		String price = "0";
		for (String pair : orderInfo.split("&")) {
			if (pair.startsWith("price="))
				price = pair.substring(6);
		}
		String result = testPaid ? "msg_code=100&pay_status=102&pay_price=" + price + "&error_code=0"
				: "msg_code=100&pay_status=101&pay_price=0&error_code=0";
		handler.obtainMessage(1000, result).sendToTarget();
		return 0;
	}
}
