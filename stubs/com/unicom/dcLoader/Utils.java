// Stand-in for China Unicom's billing SDK (com.unicom.dcLoader.Utils). It bills nothing: each pay
// answers cancelled (3) on the main thread, unless a test has set testPaid, then paid (9).
package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Utils {
	/** Set only by a test, to make payments answer paid. */
	public static boolean testPaid = false;

	private static Utils instance = null;

	public interface UnipayPayResultListener {
		void PayResult(String orderId, int resultCode, String msg);
	}

	public static synchronized Utils getInstances() {
		if (instance == null)
			instance = new Utils();
		return instance;
	}

	public void initSDK(Context context, int mode) {
	}

	public void pay(Context context, final String payCode, final UnipayPayResultListener listener) {
		final boolean paid = testPaid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.PayResult(payCode, paid ? 9 : 3, paid ? "paid" : "cancelled");
			}
		});
	}
}
