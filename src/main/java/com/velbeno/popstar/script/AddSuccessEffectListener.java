package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

class AddSuccessEffectListener implements TweenCallback {
	private final Displayable form;
	final ScriptLib scriptLib;
	AddSuccessEffectListener(ScriptLib scriptLib, Displayable d) {
		this.scriptLib = scriptLib;
		form = d;
	}

	/**
	 * Hands the held form to addSuccessEff when the tween event fires.
	 */
	public void onEvent(int i, BaseTween source) {
		scriptLib.addSuccessEff(form);
	}
}
