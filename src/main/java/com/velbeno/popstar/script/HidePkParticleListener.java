/*
 * Display event listener that ignores the event type, sender and parameters. On every event it
 * sets ScriptLib.pk_over_parcile invalid, then returns false.
 */
package com.velbeno.popstar.script;

import com.hlge.lib.display.EventSender;
import com.hlge.lib.display.EventListener;

// 关掉粒子图像
class HidePkParticleListener implements EventListener {
	final ScriptLib scriptLib;
	HidePkParticleListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	public boolean onRecvEvent(int type, EventSender evnet, Object... param) {
		ScriptLib.pk_over_parcile.setValid(false);
		return false;
	}
}
