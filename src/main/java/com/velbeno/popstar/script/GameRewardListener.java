/*
 * Tween callback that runs only when ScriptLib.game_reward is set. It tweens game_reward on type 3
 * to 0 over one second with Circ.IN, then marks it invalid.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.equations.Circ;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;

class GameRewardListener implements TweenCallback{
	final ScriptLib scriptLib;
	GameRewardListener(ScriptLib scriptLib){
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, BaseTween source){
		if(null != ScriptLib.game_reward){
			final BaseTween t = Tween
					.to(ScriptLib.game_reward, 3, 1.0f).ease(Circ.IN)
					.target(0.0f).start(Engine.tweenManager);
			t.setCallback(new TweenCallback() {
				public void onEvent(int type, BaseTween source) {
					// game_reward is a static field that is read again a second later, so it is
					// null-checked again rather than relying on the first check.
					if(null != ScriptLib.game_reward)
						ScriptLib.game_reward.setValid(false);
				}
			});
		}
	}
}
