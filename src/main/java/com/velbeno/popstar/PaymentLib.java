/*
 * Turns purchase results into rewards. setPaymentID records the product being bought, marks a
 * payment in progress and asks NewActivity to start the charge. When the SDK answers, paymentBack
 * reads the stored paymentStyleID. On result code 1 for a known product it adds the price to the
 * daily and total spend, persists both, grants crystals, records the purchase place and reports to
 * analytics. Any other code grants nothing, and every path ends by clearing isPayment and
 * ScriptLib.isInPayment.
 */
package com.velbeno.popstar;

import com.hlge.lib.ui.FormManager;
import com.hlge.lib.util.DataStore;
import com.hlge.lib.util.SoundPlayer;
import com.telrelix.analytics.StatsReporter;
import com.velbeno.popstar.script.ScriptLib;

public class PaymentLib {
	/**
	 * Billing modes kept in payment_SMS_Index; paymentBack only tests for DIANXIN.
	 */
	public static final int PAYMENT_SMS_NOMAL = 0;
	public static final int PAYMENT_SMS_DIANXIN = 1;
	public static final int PAYMENT_SMS_YIDONG = 2;
	public static final int PAYMENT_SMS_YIDONG_MM = 3;

	/**
	 * Product ids passed as styleId and matched in paymentBack: 1 gift, 2 crystal pack, 3 to 7 the
	 * shop items using shopItemData rows 0 to 4. Id 8 has no case in paymentBack, so it grants
	 * nothing.
	 */
	public static final int SMS_GIFT = 1;
	public static final int SMS_CRYTAL = 2;
	// ------商城相关 3-7-----------------
	public static final int SMS_SHOP_ITEM1 = 3;
	public static final int SMS_SHOP_ITEM2 = 4;
	public static final int SMS_SHOP_ITEM3 = 5;
	public static final int SMS_SHOP_ITEM4 = 6;
	public static final int SMS_SHOP_ITEM5 = 7;
	public static final int SMS_REGISTER = 8;

	/**
	 * Prices added to the spend totals: the gift costs GIFT_PRICE_DX in DIANXIN mode and
	 * GIFT_PRICE_NM otherwise; the crystal pack costs CRYTAL_PRICE.
	 */
	public static int GIFT_PRICE_DX = 1, GIFT_PRICE_NM = 1;
	public static int CRYTAL_PRICE = 12;

	/**
	 * NewActivity.onCreate overwrites this start value with the normal or DIANXIN mode.
	 */
	public static int payment_SMS_Index = PAYMENT_SMS_YIDONG_MM;
	public static boolean paymentDialogDisappeat = true;
	public static int paymentStyleID = 0;
	public static boolean isPayment = false;
	public static int paymentEnter = 0;

	/**
	 * Each row is base crystals, bonus crystals, price. Example: SMS_SHOP_ITEM2 uses row 1,
	 * granting 50 + 10 = 60 crystals and adding 5 to both spend totals.
	 */
	public static int[][] shopItemData = {
			{ 15, 5, 2 },
			{ 50, 10, 5 },
			{ 100, 20, 8 },
			{ 400, 200, 30 },
			{ 200, 200, 30 } };
	public static int[] giftData = { 20, 0, 0 };
	/**
	 * The crystal pack grants gameMessageData[0] + gameMessageData[1], that is 160 + 60 = 220
	 * crystals.
	 */
	public static int[] gameMessageData = { 160, 60, 0 };
	/**
	 * gameOverRestar crystals are taken back when a crystal purchase made at game over restarts
	 * the level.
	 */
	public static int gameOverRestar = 5;
	public static int useMine = 5, useChange = 5, useResume = 5;
	public static int FIGHT_PK_START = 2, FIGHT_PK_REFUSH = 1,
			FIGHT_RANK_START = 5, PK_OVER_PK_CRYTAL_GET = 3,
			PK_OVER_CONTINUE = 2, RANK_OVER_CONTINUE = 5, REWARD_EVERY_DAY = 10;

	public static void paymentBack(int ticket) {
		switch (ticket) {
		case 1: // 支付成功
			switch (paymentStyleID) {
			case SMS_GIFT:
				ScriptLib.isGiftBuy = true;
				DataStore.put("isGiftBuy", ScriptLib.isGiftBuy);
				// DIANXIN mode grants 20 crystals for the gift, other modes 10; both record the
				// price under place codes "0", "0".
				if (payment_SMS_Index == PAYMENT_SMS_DIANXIN) {
					PersonalData.everyDay_Price += GIFT_PRICE_DX;
					PersonalData.All_Price += GIFT_PRICE_DX;
					DataStore.put("everyDay_Price", PersonalData.everyDay_Price);
					DataStore.put("All_Price", PersonalData.All_Price);
					PersonalData.updatePersonCrytal(20);
					ScriptLib.addPlace("0", "0", Integer.toString(GIFT_PRICE_DX));
					StatsReporter.report(GIFT_PRICE_DX, 20, "新手礼包");
				} else {
					PersonalData.everyDay_Price += GIFT_PRICE_NM;
					PersonalData.All_Price += GIFT_PRICE_NM;
					DataStore.put("everyDay_Price", PersonalData.everyDay_Price);
					DataStore.put("All_Price", PersonalData.All_Price);
					ScriptLib.addPlace("0", "0", Integer.toString(GIFT_PRICE_NM));
					StatsReporter.report(GIFT_PRICE_DX, 10, "新手礼包");
					PersonalData.updatePersonCrytal(10);
				}
				// isGiftBuy was set true above, so the gift button is always disabled at this
				// point.
				FormManager.sendMessage(14);
				if (ScriptLib.isGiftBuy)
					ScriptLib.giftBuy.setValid(false);
				else
					ScriptLib.giftBuy.setValid(true);
				break;
			case SMS_CRYTAL:
				PersonalData.everyDay_Price += CRYTAL_PRICE;
				PersonalData.All_Price += CRYTAL_PRICE;
				DataStore.put("everyDay_Price", PersonalData.everyDay_Price);
				DataStore.put("All_Price", PersonalData.All_Price);
				ScriptLib.addPlace("0", "1", Integer.toString(CRYTAL_PRICE));
				StatsReporter.report(CRYTAL_PRICE, gameMessageData[0]
						+ gameMessageData[1], "优惠礼包");

				PersonalData.updatePersonCrytal(gameMessageData[0]
						+ gameMessageData[1]);
				FormManager.sendMessage(10);

				// When the purchase came from the game-over message, gameOver_Style picks the
				// follow-up: 0 restarts the level and spends gameOverRestar crystals, 1 shows main
				// and then the PK fight form, 2 shows main and then the ranked fight form. The
				// flag is cleared afterwards in every case.
				if (ScriptLib.isMessageStyle_over) {
					ScriptLib.isCloseOverForm = false;
					if (SoundPlayer.musicEnabled)
						SoundPlayer.playMusic(LauncherListener.MAIN_BACK);

					if (ScriptLib.gameOver_Style == 0) {
						FormManager.sendMessage(11);
						ScriptLib.gameForm.restarLevel();
						PersonalData.updatePersonCrytal(-gameOverRestar);
						ScriptLib.addPlace("1", ScriptLib.Item_N_Over, null);
					} else if (ScriptLib.gameOver_Style == 1) {
						ScriptLib.gamePK_InterStyle = 1;
						ScriptLib.isShowSmallYanHua = false;
						FormManager.showForm(null, "main");
						FormManager.showForm(null, "gamefight_pk");
					}
					else if (ScriptLib.gameOver_Style == 2) {
						FormManager.showForm(null, "main");
						FormManager.showForm(null, "gamefight_rank");
						ScriptLib.isShowSmallYanHua = false;
					}
				}
				ScriptLib.isMessageStyle_over = false;
				break;
			// The five shop items share one pattern, each with place code "2" to "6" and its own
			// shopItemData row.
			case SMS_SHOP_ITEM1:
				PersonalData.everyDay_Price += shopItemData[0][2];
				PersonalData.All_Price += shopItemData[0][2];
				DataStore.put("everyDay_Price", PersonalData.everyDay_Price);
				DataStore.put("All_Price", PersonalData.All_Price);
				ScriptLib.addPlace("0", "2", Integer.toString(shopItemData[0][2]));
				PersonalData.updatePersonCrytal(shopItemData[0][0]
						+ shopItemData[0][1]);
				StatsReporter.report(shopItemData[0][2], shopItemData[0][0]
						+ shopItemData[0][1], "商城1");
				break;
			case SMS_SHOP_ITEM2:
				PersonalData.everyDay_Price += shopItemData[1][2];
				PersonalData.All_Price += shopItemData[1][2];
				DataStore.put("everyDay_Price", PersonalData.everyDay_Price);
				DataStore.put("All_Price", PersonalData.All_Price);
				ScriptLib.addPlace("0", "3", Integer.toString(shopItemData[1][2]));
				PersonalData.updatePersonCrytal(shopItemData[1][0]
						+ shopItemData[1][1]);
				StatsReporter.report(shopItemData[1][2], shopItemData[1][0]
						+ shopItemData[1][1], "商城2");
				break;
			case SMS_SHOP_ITEM3:
				PersonalData.everyDay_Price += shopItemData[2][2];
				PersonalData.All_Price += shopItemData[2][2];
				DataStore.put("everyDay_Price", PersonalData.everyDay_Price);
				DataStore.put("All_Price", PersonalData.All_Price);
				ScriptLib.addPlace("0", "4", Integer.toString(shopItemData[2][2]));
				PersonalData.updatePersonCrytal(shopItemData[2][0]
						+ shopItemData[2][1]);
				StatsReporter.report(shopItemData[2][2], shopItemData[2][0]
						+ shopItemData[2][1], "商城3");
				break;
			case SMS_SHOP_ITEM4:
				PersonalData.everyDay_Price += shopItemData[3][2];
				PersonalData.All_Price += shopItemData[3][2];
				DataStore.put("everyDay_Price", PersonalData.everyDay_Price);
				DataStore.put("All_Price", PersonalData.All_Price);
				ScriptLib.addPlace("0", "5", Integer.toString(shopItemData[3][2]));
				PersonalData.updatePersonCrytal(shopItemData[3][0]
						+ shopItemData[3][1]);
				StatsReporter.report(shopItemData[3][2], shopItemData[3][0]
						+ shopItemData[3][1], "商城4");
				break;
			case SMS_SHOP_ITEM5:
				PersonalData.everyDay_Price += shopItemData[4][2];
				PersonalData.All_Price += shopItemData[4][2];
				DataStore.put("everyDay_Price", PersonalData.everyDay_Price);
				DataStore.put("All_Price", PersonalData.All_Price);
				ScriptLib.addPlace("0", "6", Integer.toString(shopItemData[4][2]));
				PersonalData.updatePersonCrytal(shopItemData[4][0]
						+ shopItemData[4][1]);
				StatsReporter.report(shopItemData[4][2], shopItemData[4][0]
						+ shopItemData[4][1], "商城5");
				break;
			default:
				break;
			}
			break;
		// Result code 2 falls through into default; like every code other than 1, it grants
		// nothing and the nested switches only break.
		case 2:
			switch (paymentStyleID) {
			case SMS_GIFT:
			case SMS_CRYTAL:
				break;
			case SMS_SHOP_ITEM1:
				break;
			case SMS_SHOP_ITEM2:
				break;
			case SMS_SHOP_ITEM3:
				break;
			case SMS_SHOP_ITEM4:
				break;
			case SMS_SHOP_ITEM5:
				break;
			default:
				break;
			}
		default:
			switch (paymentStyleID) {
			case SMS_GIFT:
			case SMS_CRYTAL:
				break;
			case SMS_SHOP_ITEM1:
			case SMS_SHOP_ITEM2:
			case SMS_SHOP_ITEM3:// 商店
			case SMS_SHOP_ITEM4:
			case SMS_SHOP_ITEM5:
				break;
			default:
				break;
			}
			break;
		}

		// Reached for every result code, clearing the in-payment flags that setPaymentID set.
		isPayment = false;
		ScriptLib.isInPayment = false;
	}

	/**
	 * paymentIndex is not read; the product id itself goes to the payment SDK.
	 * NewActivity.instance must already be set, which onCreate does.
	 */
	public static void setPaymentID(int styleId, int enterType,
			int paymentIndex) {
		paymentStyleID = styleId;
		isPayment = true;
		paymentEnter = enterType;
		NewActivity.instance.setPayment(paymentStyleID);

	}
}
