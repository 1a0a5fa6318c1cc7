/*
 * Picks a carrier billing adapter from the SIM's operator code, initialises it with that
 * operator's parameters from a properties table read from assets, and routes charges and their
 * results between the game Activity and the adapter. onCreate must run first: it loads the table
 * into static state and then builds the instance, whose constructor reads that table. Charges go
 * from startCharge to the adapter, and the adapter reports back through InnerResult. The static
 * lifecycle methods forward to the adapter and do nothing before an instance exists.
 */
package com.telrelix.PaymentSdkV2;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Adapter.PaymentCMG;
import com.telrelix.PaymentSdkV2.Adapter.PaymentDX;
import com.telrelix.PaymentSdkV2.Adapter.PaymentPayImp;
import com.telrelix.PaymentSdkV2.Adapter.PaymentSK;
import com.telrelix.PaymentSdkV2.Adapter.PaymentUnicom;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Properties;

/**
 * The payment entry: picks the operator's adapter by the SIM, charges through it and hands each
 * result to the Activity it was created with, which implements PaymentCb.
 */
public class PaymentJoy implements PaymentInnerCb {
	private static final String TAG = "PaymentJoy";
	/** The charge table in assets: adapter parameters and, per PaymentLib.SMS_* id, the charge. */
	private static final String CHARGE_TABLE = "paycharge.properties";

	/**
	 * MCC+MNC codes as getSimOperator returns them; matching is exact, so a code listed in none of
	 * the three arrays falls through to the sk adapter.
	 */
	private static final String[] OPERATOR_CMG = { "46000", "46002", "46007" };
	private static final String[] OPERATOR_UNICOM = { "46001", "46006" };
	private static final String[] OPERATOR_CT = { "46003", "46005", "46011" };

	/**
	 * Replaced on each onCreate.
	 */
	private static PaymentJoy instance = null;
	private static Properties table = new Properties();

	private Activity mActivity;
	private PaymentPayImp mPay;
	/** The adapter's key in the charge table: cmg, unicom, dx or sk. */
	private String mKey;

	private PaymentJoy(Activity activity) {
		mActivity = activity;
		String operator = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (isOne(operator, OPERATOR_CMG)) {
			mPay = new PaymentCMG();
			mKey = "cmg";
		} else if (isOne(operator, OPERATOR_UNICOM)) {
			mPay = new PaymentUnicom();
			mKey = "unicom";
		} else if (isOne(operator, OPERATOR_CT)) {
			mPay = new PaymentDX();
			mKey = "dx";
		} else {
			mPay = new PaymentSK();
			mKey = "sk";
		}
		// Passes itself as the callback so the adapter's results reach InnerResult; getProperty
		// gives null for keys the table lacks, so an unread table hands the adapter null cpId and
		// appKey.
		mPay.initPay(activity, table.getProperty(mKey + ".cpId"), table.getProperty(mKey + ".appKey"), this);
	}

	/**
	 * Compares with code.equals(operator), so a null operator simply returns false instead of
	 * throwing.
	 */
	private static boolean isOne(String operator, String[] codes) {
		for (String code : codes) {
			if (code.equals(operator))
				return true;
		}
		return false;
	}

	/**
	 * When reading fails the error is logged and the table keeps whatever was loaded before the
	 * failure, possibly nothing, so later lookups give null.
	 */
	public static void onCreate(Activity activity) {
		Properties charges = new Properties();
		try {
			Reader in = new InputStreamReader(activity.getAssets().open(CHARGE_TABLE), "UTF-8");
			charges.load(in);
			in.close();
		} catch (Exception e) {
			Log.e(TAG, "charge table unreadable", e);
		}
		// The table must be in place before the constructor runs, since the constructor reads the
		// adapter's cpId and appKey from it.
		table = charges;
		instance = new PaymentJoy(activity);
	}

	/**
	 * Creates the instance only when none exists; a later call with another Activity still returns
	 * the one bound to the first.
	 */
	public static PaymentJoy getInstance(Activity activity) {
		if (instance == null)
			onCreate(activity);
		return instance;
	}

	/** One field of the charge of a PaymentLib.SMS_* id: index, price, desc, or an adapter's key. */
	static String charge(int styleId, String field) {
		// Keys are "<styleId>.<field>": styleId 3 with field "price" reads "3.price".
		return table.getProperty(styleId + "." + field);
	}

	public void startCharge(PaymentParam param) {
		// The adapter gets its cpId, its own code from "<styleId>.<mKey>" (for example "3.cmg" on
		// a China Mobile SIM), and reserves [desc, price].
		mPay.Pay(table.getProperty(mKey + ".cpId"), charge(param.styleId, mKey), param.chargeIndex, param.desc,
				param.price);
	}

	@Override
	public void InnerResult(int status, ArrayList<String> list) {
		((PaymentCb) mActivity).PaymentResult(status, list.toArray(new String[list.size()]));
	}

	public static boolean isCT() {
		return instance != null && instance.mPay instanceof PaymentDX;
	}

	public static boolean isMusicon() {
		// Only the CMG adapter decides; with no instance or any other adapter the answer is true.
		if (instance != null && instance.mPay instanceof PaymentCMG)
			return PaymentCMG.isMusic();
		return true;
	}

	public static void onStart() {
		// No-op before onCreate.
		if (instance != null)
			instance.mPay.doStart();
	}

	public static void onStop() {
		if (instance != null)
			instance.mPay.doStop();
	}

	public static void onDestroy() {
		if (instance != null)
			instance.mPay.doDestroy();
	}
}
