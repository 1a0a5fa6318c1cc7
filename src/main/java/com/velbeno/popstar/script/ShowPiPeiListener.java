package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

class ShowPiPeiListener implements k{
	final ScriptLib scriptLib;

	ShowPiPeiListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	/**
	 * Clears the battle-over refresh flag before the matching display and rank list are built.
	 */
	public void onEvent(int i, a_2 source){
		ScriptLib.isRefushBattleOver = false;
		scriptLib.showPiPei();
		scriptLib.addRankList();
	}
}
