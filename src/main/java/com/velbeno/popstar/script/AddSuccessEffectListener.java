package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;

class AddSuccessEffectListener implements k {
	private final d form;
	final ScriptLib scriptLib;
	AddSuccessEffectListener(ScriptLib scriptLib, d d) {
		this.scriptLib = scriptLib;
		form = d;
	}

	/**
	 * Hands the held form to addSuccessEff when the tween event fires.
	 */
	public void onEvent(int i, a_2 source) {
		scriptLib.addSuccessEff(form);
	}
}
