package com.velbeno.popstar.script;

import com.hlge.lib.b.r;
import com.hlge.lib.b.s;

// 关掉粒子图像
class HidePkParticleListener implements s {
	final ScriptLib scriptLib;
	HidePkParticleListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	/**
	 * Hides the PK over particle on any event. Returns false for every event.
	 */
	public boolean onRecvEvent(int type, r evnet, Object... param) {
		ScriptLib.pk_over_parcile.setValid(false);
		return false;
	}
}
