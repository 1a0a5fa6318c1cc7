package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;

class PkOverEffectListener implements k {
	private final d form;
	final ScriptLib scriptLib;
	PkOverEffectListener(ScriptLib scriptLib, d d) {
		this.scriptLib = scriptLib;
		form = d;
	}

	/**
	 * Plays the PK over effect on the held form, then adds the breathing effect on continue only
	 * after a loss.
	 */
	public void onEvent(int i, a_2 source) {
		scriptLib.pk_over_eff(form);
		// The breathing prompt on continue is for the failure outcome only.
		if(!ScriptLib.isSuccess)
			ScriptLib.eff_HuXi(ScriptLib.pk_over_continue);
	}
}
