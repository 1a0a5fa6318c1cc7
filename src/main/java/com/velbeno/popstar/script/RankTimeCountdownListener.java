/*
 * Tween callback that, while isUpdateLastTime is true, decrements rankLastTime by one and
 * re-renders rank_time from getRankLastTime.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.graphics.TextTexture;

// 排行榜剩余时间(倒计时)
class RankTimeCountdownListener implements TweenCallback {
	final ScriptLib scriptLib;
	RankTimeCountdownListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, BaseTween source) {
		// Once OpenGameFightListener clears the flag, a tick does nothing and does not call
		// updateRankLastTime again.
		if (ScriptLib.isUpdateLastTime) {
			ScriptLib.rankLastTime--;
			ScriptLib.rank_time
			.setTexture(new TextTexture(ScriptLib.setString(scriptLib.getRankLastTime(ScriptLib.rankLastTime), 1, 16, 0,
					0, "left", ScriptLib.COLOR_WITHE_)));
			scriptLib.updateRankLastTime();
		}
	}
}
