package com.telrelix.PaymentSdkV2;

/**
 * One charge, from a PaymentLib.SMS_* id: its charge index, price (yuan) and description as the
 * charge table gives them.
 */
public class PaymentParam {
	public int styleId;
	public String chargeIndex;
	public String price;
	public String desc;

	/**
	 * The fields are read through PaymentJoy's table, so create this after PaymentJoy.onCreate.
	 * Any missing field is null.
	 */
	public PaymentParam(int styleId) {
		this.styleId = styleId;
		this.chargeIndex = PaymentJoy.charge(styleId, "index");
		this.price = PaymentJoy.charge(styleId, "price");
		this.desc = PaymentJoy.charge(styleId, "desc");
	}
}
