/*
 * Tween callback that runs scriptLib.pk_over_eff on the stored form. Only when ScriptLib.isSuccess
 * is false does it also apply eff_HuXi to pk_over_continue.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

class PkOverEffectListener implements TweenCallback {
	private final Displayable form;
	final ScriptLib scriptLib;
	PkOverEffectListener(ScriptLib scriptLib, Displayable form) {
		this.scriptLib = scriptLib;
		this.form = form;
	}

	public void onEvent(int type, BaseTween source) {
		scriptLib.pk_over_eff(form);
		if(!ScriptLib.isSuccess)
			ScriptLib.eff_HuXi(ScriptLib.pk_over_continue);
	}
}
