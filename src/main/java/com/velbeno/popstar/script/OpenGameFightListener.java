/*
 * Tween callback that shows "gamefight" and clears isUpdateLastTime, which stops
 * RankTimeCountdownListener ticking. It also sets showPiPei to -1, which
 * PiPeiWordAnimationListener ignores.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class OpenGameFightListener implements TweenCallback{
	public void onEvent(int type, BaseTween source) {
		FormManager.showForm(null, "gamefight");
		ScriptLib.isUpdateLastTime = false;
		ScriptLib.showPiPei = -1;
	}
}
