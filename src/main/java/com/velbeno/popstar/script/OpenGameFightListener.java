package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

class OpenGameFightListener implements k{
	public void onEvent(int type, a_2 source) {
		v.a(null, "gamefight");
		// Stops the rank countdown and the matching text cycle while the fight form is shown.
		ScriptLib.isUpdateLastTime = false;
		ScriptLib.showPiPei = -1;
	}
}
