/*
 * Holds the player's profile and progress as static fields backed by DataStore. getPersonData
 * restores them, preferring a stored name over the online nickname and falling back to a default
 * when neither exists; saveInitPerson and the update methods write changes back and save at once.
 * updatePersonCrytal also refreshes each crystal counter texture present in ScriptLib. getTitle
 * and getRivalTitle turn a score or integral into an index into personGradeTitle.
 */
package com.velbeno.popstar;

import com.hlge.lib.graphics.TextTexture;
import com.hlge.lib.util.DataStore;
import com.velbeno.popstar.script.ScriptLib;

public class PersonalData {
	public static String UID = null, MACH_ID, GROUP_ID;
	public static int personCrytalNum, bestScore_PK, bestScore_Rank,
			gameSumiIntegral = 0, gameTitileIndex = 0,

			everyDay_Price = 0, All_Price = 0;

	public static String headActor = "ui_xiugaitouxiang";
	public static int headAction = 0;
	public static String personName = "玩家sd";

	public static boolean isInitPersonInfo = false;

	public static int gamePK_Success = 0, gamePK_Fial = 0;

	public static String TYPE_PK = "11";
	public static String TYPE_RANK = "1";

	public static String[] personGradeTitle = { "学前班    ", "小学生  ", "初中生",
			"高中生 ", "大学生 ", "研究生", "博士 ", "博士后 ", "院士" };
	/**
	 * Upper bounds per title index: personGradeScore has 8 bounds for the 9 titles, so scores
	 * above 500 get index 8; personRivalScore has 9 bounds.
	 */
	public static int[] personGradeScore = { 5, 20, 40, 75, 120, 200, 300, 500 };
	public static int[] personRivalScore = { 1000, 1500, 2500, 3500, 4500,
			7000, 9000, 12000, 20000 };

	public static void getPersonData() {
		if (DataStore.hasString("headActor"))
			headActor = DataStore.getString("headActor");
		// The online nickname is fetched even when a stored name wins; the chosen name is written
		// back and saved immediately.
		String onLineName = getUserName();
		String perorensName = null;
		if (DataStore.hasString("personName"))
			perorensName = DataStore.getString("personName");

		if (perorensName != null)
			personName = perorensName;
		else if (onLineName != null)
			personName = onLineName;
		else
			personName = "玩家_X";
		DataStore.put("personName", personName);
		DataStore.save();
		// Each key is read only if present, so on a fresh install the fields keep their initial
		// values, zero for the counters.
		if (DataStore.hasInt("headAction"))
			headAction = DataStore.getInt("headAction");
		if (DataStore.hasInt("personCrytalNum"))
			personCrytalNum = DataStore.getInt("personCrytalNum");
		if (DataStore.hasString("machId"))
			MACH_ID = DataStore.getString("machId");
		if (DataStore.hasString("groupId"))
			GROUP_ID = DataStore.getString("groupId");
		if (DataStore.hasInt("bestScore_PK"))
			bestScore_PK = DataStore.getInt("bestScore_PK");
		if (DataStore.hasInt("bestScore_Rank"))
			bestScore_Rank = DataStore.getInt("bestScore_Rank");

		// ----排位基本属性----------------
		if (DataStore.hasInt("gamePK_Success"))
			gamePK_Success = DataStore.getInt("gamePK_Success");
		if (DataStore.hasInt("gamePK_Fial"))
			gamePK_Fial = DataStore.getInt("gamePK_Fial");
		if (DataStore.hasInt("gameSumiIntegral"))
			gameSumiIntegral = DataStore.getInt("gameSumiIntegral");
		if (DataStore.hasInt("gameTitileIndex"))
			gameTitileIndex = DataStore.getInt("gameTitileIndex");

		// ---------充值价格---------------
		if (DataStore.hasInt("everyDay_Price"))
			everyDay_Price = DataStore.getInt("everyDay_Price");
		if (DataStore.hasInt("All_Price"))
			All_Price = DataStore.getInt("All_Price");
	}

	/**
	 * Returns the first index whose bound is at least myScore, else 8. Example: 30 exceeds 5 and
	 * 20 but fits within 40, giving 2.
	 */
	public static int getTitle(int myScore) {
		int length = personGradeScore.length;
		for (int i = 0; i < length; i++) {
			if (myScore <= personGradeScore[i])
				return i;
		}
		return 8;
	}

	/**
	 * Returns the first index whose bound is at least myIntegral, stepping back one for indices 1,
	 * 5, 6, 7 and 8; above 20000 it returns 8. Example: 1200 fits index 1 and yields 0; 3000 fits
	 * index 3 and yields 3.
	 */
	public static int getRivalTitle(int myIntegral) {
		int length = personRivalScore.length;
		for (int i = 0; i < length; i++) {
			if (myIntegral <= personRivalScore[i]) {
				if (i == 1 || i == 5 || i == 6 || i == 7 || i == 8) {
					int zs = ScriptLib.random(0, 1);
					return i - 1;
				} else
					return i <= 8 ? i : 8;
			}

		}
		return 8;
	}

	public static String getUserName() {
		return SeiverData.getNickName();
	}

	/**
	 * Reads the flag from storage, not from the isInitPersonInfo field.
	 */
	public static boolean isInitPerson() {
		return DataStore.getBoolean("isInitPersonInfo");
	}

	public static void saveInitPerson() {
		DataStore.put("headActor", headActor);
		DataStore.put("personName", personName);
		DataStore.put("headAction", headAction);
		DataStore.put("isInitPersonInfo", isInitPersonInfo);
		DataStore.save();
	}

	/**
	 * Adds crytal, which may be negative as in the game-over restart, updates each counter whose
	 * texture exists, and persists the new total at once.
	 */
	public static void updatePersonCrytal(int crytal) {
		personCrytalNum += crytal;
		if (ScriptLib.gameCrytalNum != null
				&& ScriptLib.gameCrytalNum.texture != null)
			((TextTexture) ScriptLib.gameCrytalNum.texture).setText(Integer
					.toString(personCrytalNum));
		if (ScriptLib.person_crytal_num != null
				&& ScriptLib.person_crytal_num.texture != null) {
			((TextTexture) ScriptLib.person_crytal_num.texture).setText(Integer
					.toString(personCrytalNum));
		}
		if (ScriptLib.shopcrytalnum != null
				&& ScriptLib.shopcrytalnum.texture != null)
			((TextTexture) ScriptLib.shopcrytalnum.texture).setText(String
					.valueOf(personCrytalNum));
		DataStore.put("personCrytalNum", PersonalData.personCrytalNum);
		DataStore.save();
	}

	// -------------PK联网积分-----------------------------
	public static void updateSumiIntegral(int intell) {
		gameSumiIntegral += intell;
		DataStore.put("gameSumiIntegral", gameSumiIntegral);
		DataStore.put("gamePK_Success", gamePK_Success);
		DataStore.put("gamePK_Fial", gamePK_Fial);
		DataStore.put("gameTitileIndex", gameTitileIndex);
		DataStore.save();
	}

}
