package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

class CloseRankFormListener implements k {
	final ScriptLib scriptLib;
	CloseRankFormListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	/**
	 * Opens main, closes the rank form, then clears the over-form and firework flags.
	 */
	public void onEvent(int i, a_2 source) {
		v.a(null, "main");
		v.a(null, "gamefight_rank");
		ScriptLib.isCloseOverForm = false;
		ScriptLib.isShowSmallYanHua = false;
	}
}
