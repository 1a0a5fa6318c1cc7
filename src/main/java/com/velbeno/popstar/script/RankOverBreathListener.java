package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

class RankOverBreathListener implements k {
	final ScriptLib scriptLib;

	RankOverBreathListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	/**
	 * Adds the breathing effect to the rank, score and continue items at the same moment.
	 */
	public void onEvent(int type, a_2 source) {
		ScriptLib.eff_HuXi(ScriptLib.rank_over_rank);
		ScriptLib.eff_HuXi(ScriptLib.rank_over_score0);
		ScriptLib.eff_HuXi(ScriptLib.rank_over_continue);

	}
}
