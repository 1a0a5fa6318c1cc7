package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

// 返回主菜单(简单)
class ReturnToMainSimpleListener implements k {
	/**
	 * Same steps as ReturnToMainListener, for callers that hold no ScriptLib.
	 */
	public void onEvent(int i, a_2 source) {
			ScriptLib.isShowSmallYanHua = false;
			ScriptLib.isCloseOverForm = false;
			v.a(null, "main");
			v.a(null, "gamefight_pk");
	}
}
