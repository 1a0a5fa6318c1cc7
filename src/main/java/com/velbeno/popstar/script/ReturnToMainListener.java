/*
 * Tween callback that clears isShowSmallYanHua and isCloseOverForm, then shows the "main" form
 * followed by "gamefight_pk". With the flag cleared, YanhuaListener stops calling showYanHua.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

// 返回主菜单
class ReturnToMainListener implements TweenCallback {
	final ScriptLib scriptLib;
	ReturnToMainListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}


	public void onEvent(int type, BaseTween source) {
			ScriptLib.isShowSmallYanHua = false;
			ScriptLib.isCloseOverForm = false;
			FormManager.showForm(null, "main");
			FormManager.showForm(null, "gamefight_pk");
	}
}
