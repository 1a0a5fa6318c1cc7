package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

// 返回主菜单
class ReturnToMainListener implements k {
	final ScriptLib scriptLib;
	ReturnToMainListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}


	/**
	 * Clears the firework and close-over flags before switching forms so the next screen starts
	 * without them.
	 */
	public void onEvent(int i, a_2 source) {
			ScriptLib.isShowSmallYanHua = false;
			ScriptLib.isCloseOverForm = false;
			// Shows main first, then closes the PK form.
			v.a(null, "main");
			v.a(null, "gamefight_pk");
	}
}
