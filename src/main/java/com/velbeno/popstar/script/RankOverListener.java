/*
 * Tween callback that stores scriptLib.getGameRank() in gameRankNum and fills rank_over_price with
 * either a first-place message or the points gap to the leader. It then writes the rank into
 * rank_over_rank, sets both valid and starts rank_over_eff.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.utils.ObjectMap;
import com.hlge.lib.graphics.TextTexture;
import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;

//显示排行榜结束
class RankOverListener implements TweenCallback {
	final ScriptLib scriptLib;
	RankOverListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, BaseTween source) {
		ScriptLib.gameRankNum = scriptLib.getGameRank();
		// A rank of 0 or below counts as first, so the rank shown is never below 1.
		if (ScriptLib.gameRankNum <= 1) {
			ScriptLib.gameRankNum = 1;
			ScriptLib.rank_over_price
			.setTexture(new TextTexture(ScriptLib.setString(
					"恭喜您获得了第一名，请继续保持哦！", 0, 18, 0, 0, "left",
					ScriptLib.COLOR_WITHE_)));
		} else {
			ObjectMap leader = (ObjectMap) SeiverData.PK_Rank.get(0);
			// Example: a leader "score" of "5200" and a bestScore_Rank of 4800 show a gap of 400.
			// A non-numeric score makes parseInt throw.
			int leaderScore = Integer.parseInt((String) leader.get("score"));
			ScriptLib.rank_over_price
			.setTexture(new TextTexture(ScriptLib.setString(
					"您距离第一名还有" + (leaderScore - PersonalData.bestScore_Rank) + "分，请继续加油哦！",
					0, 18, 0, 0, "left", ScriptLib.COLOR_WITHE_)));
		}
		((TextTexture) ScriptLib.rank_over_rank.texture)
		.setText(Integer.toString(ScriptLib.gameRankNum));
		ScriptLib.rank_over_rank.setValid(true);
		ScriptLib.rank_over_price.setValid(true);
		scriptLib.rank_over_eff(ScriptLib.formName);
	}
}
