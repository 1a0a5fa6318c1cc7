/*
 * Tween callback that shows the "main" form and then "gamefight_rank", then sets the static
 * ScriptLib flags isCloseOverForm and isShowSmallYanHua to false. Clearing isShowSmallYanHua makes
 * YanhuaListener stop calling showYanHua.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class CloseRankFormListener implements TweenCallback {
	final ScriptLib scriptLib;
	CloseRankFormListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, BaseTween source) {
		FormManager.showForm(null, "main");
		FormManager.showForm(null, "gamefight_rank");
		ScriptLib.isCloseOverForm = false;
		ScriptLib.isShowSmallYanHua = false;
	}
}
