package com.velbeno.popstar.script;

import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

/**
 * Starts a delayed callback on the main thread, for the script's worker threads (the tween manager
 * runs there).
 */
class DelayTask implements Runnable {
	private final float seconds;
	private final TweenCallback callback;

	DelayTask(float seconds, TweenCallback callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	public void run() {
		// The empty Displayable is only a tween target; the callback fires after the given
		// seconds.
		TweenHelper.delay(new Displayable(null), seconds).setCallback(callback);
	}
}
