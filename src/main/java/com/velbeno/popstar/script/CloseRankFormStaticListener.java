/*
 * Stateless tween callback with the same steps as CloseRankFormListener: it shows "main", then
 * "gamefight_rank", and clears isCloseOverForm.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

//关闭排行界面
class CloseRankFormStaticListener implements TweenCallback {
	public void onEvent(int type, BaseTween source) {
		FormManager.showForm(null, "main");
		FormManager.showForm(null, "gamefight_rank");
		ScriptLib.isCloseOverForm = false; 
		// With this flag false, YanhuaListener no longer calls showYanHua.
		ScriptLib.isShowSmallYanHua = false;
	}
}
