/*
 * Tween callback that tweens ScriptLib.pk_VS on type 1 to (1, 1) over one second with
 * Bounce.INOUT. Only when that tween completes does it set isRefushRival to true.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;

// 对战特效
class PkVsEffectListener implements TweenCallback {
	public void onEvent(int type, final BaseTween source) {
		final BaseTween t = Tween
				.to(ScriptLib.pk_VS, 1, 1f).ease(Bounce.INOUT)
				.target(1f, 1f).start(Engine.tweenManager);
		t.setCallback(new TweenCallback() {
			public void onEvent(int type, final BaseTween source) {
				ScriptLib.isRefushRival = true;
			}
		});
	}
}
