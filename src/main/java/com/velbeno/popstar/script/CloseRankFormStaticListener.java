package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

//关闭排行界面
class CloseRankFormStaticListener implements k {
	/**
	 * Same steps as CloseRankFormListener, without a ScriptLib reference.
	 */
	public void onEvent(int i, a_2 source) {
		v.a(null, "main");
		v.a(null, "gamefight_rank");
		ScriptLib.isCloseOverForm = false; 
		ScriptLib.isShowSmallYanHua = false;
	}
}
