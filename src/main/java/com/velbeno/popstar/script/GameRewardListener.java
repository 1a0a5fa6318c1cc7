package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a.i;
import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.f_2;

class GameRewardListener implements k{
	final ScriptLib scriptLib;
	GameRewardListener(ScriptLib scriptLib){
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, a_2 source){
		// game_reward is checked again in the callback because it may be cleared during the 1s
		// tween.
		if(null != ScriptLib.game_reward){
			final a_2 t = g
					.a(ScriptLib.game_reward, 3, 1.0f).a(i.a)
					.c(0.0f).a(f_2.a_3);
			t.a(new k() {
				public void onEvent(int type, a_2 source) {
					if(null != ScriptLib.game_reward)
						ScriptLib.game_reward.setValid(false);
				}
			});
		}
	}
}
