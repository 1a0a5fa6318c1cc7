/*
 * Tween callback that tweens ScriptLib.pk_over_success on type 1 to (1, 1) over 0.2s with
 * Back.INOUT. When that tween completes, the inner callback finishes the end-of-PK steps.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.Engine;

class PkOverSuccessListener implements TweenCallback {
	final ScriptLib scriptLib;
	private final Displayable form;
	PkOverSuccessListener(ScriptLib scriptLib, Displayable form) {
		this.scriptLib = scriptLib;
		this.form = form;
	}

	public void onEvent(int type, BaseTween source) {
		final BaseTween t = Tween
				.to(ScriptLib.pk_over_success, 1, 0.2f).ease(Back.INOUT)
				.target(1f, 1f).start(Engine.tweenManager);
		t.setCallback(new TweenCallback() {
			public void onEvent(int type, BaseTween source) {
				// The flag is set before showYanHua so that YanhuaListener keeps calling
				// showYanHua. Both happen only when isSuccess is true, and the steps below run
				// either way.
				if (ScriptLib.isSuccess){
					ScriptLib.isShowSmallYanHua = true;
					scriptLib.showYanHua(form);
				}
				ScriptLib.gameOver_Style = 1;
				ScriptLib.updateOverTime(ScriptLib.pk_over_time);
				// Set last, so code that reads isPKOverEffOver sees gameOver_Style and the time
				// update already done.
				ScriptLib.isPKOverEffOver = true;
			}
		});
	}
}
