package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.ae;

// 排行榜剩余时间(倒计时)
class RankTimeCountdownListener implements k {
	final ScriptLib scriptLib;
	RankTimeCountdownListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	/**
	 * While isUpdateLastTime is set, each tick lowers rankLastTime by one, redraws it and
	 * schedules the next tick. There is no lower bound here.
	 */
	public void onEvent(int i, a_2 source) {
		if (ScriptLib.isUpdateLastTime) {
			ScriptLib.rankLastTime--;
			ScriptLib.rank_time
			.setTexture(new ae(ScriptLib.setString(scriptLib.getRankLastTime(ScriptLib.rankLastTime), 1, 16, 0,
					0, "left", ScriptLib.COLOR_WITHE_)));
			scriptLib.updateRankLastTime();
		}
	}
}
