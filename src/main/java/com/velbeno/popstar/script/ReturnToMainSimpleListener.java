/*
 * Stateless tween callback with the same steps as ReturnToMainListener: it clears
 * isShowSmallYanHua and isCloseOverForm, then shows "main" and then "gamefight_pk".
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

// 返回主菜单(简单)
class ReturnToMainSimpleListener implements TweenCallback {
	public void onEvent(int type, BaseTween source) {
			ScriptLib.isShowSmallYanHua = false;
			ScriptLib.isCloseOverForm = false;
			FormManager.showForm(null, "main");
			FormManager.showForm(null, "gamefight_pk");
	}
}
