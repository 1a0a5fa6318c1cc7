/*
 * Tween callback that applies ScriptLib.eff_HuXi to rank_over_rank, rank_over_score0 and
 * rank_over_continue in that order. Each of them must be non-null when it fires.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class RankOverBreathListener implements TweenCallback {
	final ScriptLib scriptLib;

	RankOverBreathListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, BaseTween source) {
		ScriptLib.eff_HuXi(ScriptLib.rank_over_rank);
		ScriptLib.eff_HuXi(ScriptLib.rank_over_score0);
		ScriptLib.eff_HuXi(ScriptLib.rank_over_continue);

	}
}
