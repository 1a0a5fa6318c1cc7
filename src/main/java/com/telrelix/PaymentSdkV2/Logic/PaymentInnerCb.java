package com.telrelix.PaymentSdkV2.Logic;

import java.util.ArrayList;

/**
 * How an adapter reports a charge: status 1 = paid, 2 = failed or cancelled;
 * list = [charge index, price or "", "", code or ""].
 */
public interface PaymentInnerCb {
	/**
	 * PaymentJoy passes this list to PaymentCb as an array of the same length and order.
	 */
	public void InnerResult(int status, ArrayList<String> list);
}
