/*
 * Tween callback that holds a ScriptLib and a form, and when its tween fires the callback it
 * passes that form to scriptLib.addSuccessEff.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

class AddSuccessEffectListener implements TweenCallback {
	private final Displayable form;
	final ScriptLib scriptLib;
	AddSuccessEffectListener(ScriptLib scriptLib, Displayable form) {
		this.scriptLib = scriptLib;
		this.form = form;
	}

	public void onEvent(int type, BaseTween source) {
		scriptLib.addSuccessEff(form);
	}
}
