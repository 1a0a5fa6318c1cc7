/*
 * Tween callback that clears the static isRefushBattleOver, then calls showPiPei and then
 * addRankList on its stored ScriptLib.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class ShowPiPeiListener implements TweenCallback{
	final ScriptLib scriptLib;

	ShowPiPeiListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, BaseTween source){
		ScriptLib.isRefushBattleOver = false;
		scriptLib.showPiPei();
		scriptLib.addRankList();
	}
}
