package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

/**
 * The base of the operator adapters. initPay and Pay take the adapter's own parameters from the
 * charge table; reserves of Pay are [description, price].
 */
public abstract class PaymentPayImp {
	/**
	 * PaymentJoy calls this once, from its constructor. It passes the charge table's <key>.cpId
	 * and <key>.appKey, either of which may be null.
	 */
	public abstract boolean initPay(Context appContent, String cpId, String appKey, PaymentInnerCb result);

	public abstract void Pay(String cpId, String price, String chargeIndex, String... reserves);

	/**
	 * PaymentJoy forwards onStart, onStop and onDestroy here only after its instance exists.
	 */
	public abstract void doStart();

	public abstract void doStop();

	public abstract void doDestroy();

	public abstract void Final();
}
