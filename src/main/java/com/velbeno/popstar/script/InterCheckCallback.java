package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * One step of the network-wait check: marks the chain's step as run, then runs CheckShowInterListener (which
 * arms the next one), so one chain runs at a time.
 */
class InterCheckCallback implements TweenCallback {
	private final ScriptLib scriptLib;

	InterCheckCallback(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	@Override
	public void onEvent(int type, BaseTween source) {
		// Cleared first so CheckShowInterListener can arm the next step through checkShowInter,
		// which returns while the flag is set.
		scriptLib.isInterCheckRun = false;
		new CheckShowInterListener(scriptLib).onEvent(type, source);
	}
}
