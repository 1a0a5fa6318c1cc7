package com.velbeno.popstar;

import static com.velbeno.popstar.GameTest.*;
import static org.junit.Assert.*;

import com.hlge.lib.ui.FormManager;
import com.hlge.lib.util.DataStore;
import com.velbeno.popstar.obj.GameForm;
import com.velbeno.popstar.script.Constant;
import com.velbeno.popstar.script.ScriptLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	static void waitFor(String name) {
		for (int i = 0; i < 60 && !form().equals(name); i++)
			idle(0.25);
	}

	@Test
	public void explorePk() throws Exception {
		start();
		PersonalData.personCrytalNum = 20;
		FormManager.click(Constant.CODE_MAIN_CHALLENAGE);
		System.out.println("form " + form());
		FormManager.click(Constant.CODE_PERSON_OK);
		for (int i = 0; i < 20; i++) { Thread.sleep(100); idle(0.2); }
		System.out.println("form " + form() + " init " + PersonalData.isInitPerson() + " name " + PersonalData.personName);
		FormManager.click(Constant.CODE_FIGHT_PK);
		System.out.println("form " + form());
		for (int i = 0; i < 20; i++) { Thread.sleep(100); idle(0.2); }
		System.out.println("rival " + com.velbeno.popstar.SeiverData.PK_Rival + " over " + ScriptLib.isRefushRivalOver + " form " + form());
		FormManager.click(Constant.CODE_PK_STAR);
		System.out.println("form " + form() + " crys " + PersonalData.personCrytalNum);
		idle(4);
		GameForm g = ScriptLib.gameForm;
		System.out.println("state " + g.gameState + " limit " + g.limitTime);
		g.limitTime = 10;
		idle(4);
		System.out.println("form " + form() + " success " + ScriptLib.isSuccess + " crys " + PersonalData.personCrytalNum);
		idle(3);
		System.out.println("time " + ScriptLib.gameOverTime);
		FormManager.click(Constant.CODE_PK_OVER_EXIT);
		System.out.println("form " + form());
		for (int i = 0; i < 20; i++) { Thread.sleep(100); idle(0.2); }
		System.out.println("form " + form() + " over " + ScriptLib.isRefushRivalOver);
		FormManager.click(Constant.CODE_FIGHT_RANK);
		for (int i = 0; i < 20; i++) { Thread.sleep(100); idle(0.2); }
		System.out.println("form " + form() + " rankover " + ScriptLib.isRefushRankOver + " time " + ScriptLib.rankLastTime + " list " + com.velbeno.popstar.SeiverData.PK_Rank);
	}
}
