package com.telrelix.PaymentSdkV2;

/**
 * Implemented by the Activity given to PaymentJoy: receives each charge's outcome.
 * status 1 = paid, 2 = failed or cancelled; msg = [charge index, price or "", "", code or ""].
 */
public interface PaymentCb {
	/**
	 * msg holds the adapter's list unchanged, as an array in the same order.
	 */
	public void PaymentResult(int status, String[] msg);
}
