/*
 * Tween callback that runs a three-stage chain on Engine.tweenManager: a delay, then a
 * Bounce.INOUT tween on the effect, then teardown of the effect. Each stage starts from a
 * setCallback on the tween before it, so the stages always run in that order and never overlap.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.Engine;
import com.hlge.lib.tween.TweenHelper;

class FadeOutAndRemoveListener implements TweenCallback {
	private final Displayable effect;
	private final Displayable form;
	final ScriptLib scriptLib;
	FadeOutAndRemoveListener(ScriptLib scriptLib, Displayable effect, Displayable form) {
		this.scriptLib = scriptLib;
		this.effect = effect;
		this.form = form;
	}

	/**
	 * The empty Displayable works only as a 2 second timer. After it ends, the effect moves to (800, 650)
	 * over 0.8s.
	 */
	public void onEvent(int type, BaseTween source) {
		TweenHelper.delay(new Displayable(null), 2f).setCallback(new TweenCallback() {
			public void onEvent(int type, BaseTween source) {
				final BaseTween t1 = Tween
						.to(effect, 0, 0.8f)
						.ease(Bounce.INOUT).target(800f, 650f)
						.start(Engine.tweenManager);
				t1.setCallback(new TweenCallback() {
					public void onEvent(int type, BaseTween source) {
						// Runs only after the move tween completes, so the effect is not disposed
						// mid-animation. It is then detached from form.
						effect.dispose();
						form.rmDisplayable(effect);
					}
				});
			}
		});
	}
}
