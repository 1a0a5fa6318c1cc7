package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.graphics.TextTexture;
import com.velbeno.popstar.SeiverData;

class RankScoreUpdateListener implements TweenCallback{
	final ScriptLib scriptLib;
	RankScoreUpdateListener(ScriptLib scriptLib){
		this.scriptLib = scriptLib;
	}

	/**
	 * Counts up by score/20 per tick, at least 1, and is clamped to score. Example: for 1000 it
	 * goes 50, 100 and so on to 1000; for 15 it goes 1, 2 and so on to 15.
	 */
	public void onEvent(int type, BaseTween source) {
		((TextTexture) ScriptLib.rank_over_score.texture)
			.setText(Integer.toString(ScriptLib.updateScore));
		if (ScriptLib.updateScore < ScriptLib.score) {
			ScriptLib.updateScore += Math.max(1, ScriptLib.score / 20);
			scriptLib.updateScore();
			if(ScriptLib.updateScore > ScriptLib.score)
				ScriptLib.updateScore = ScriptLib.score;
		}
		else {
			ScriptLib.isRankOverEff = false;
			ScriptLib.gameOver_Style = 2;
			ScriptLib.updateOverTime(ScriptLib.rank_over_time);
			// Fireworks play only when the new rank beats the stored rank. PK_Rank_MyRank "rank"
			// must parse as an int.
			if(ScriptLib.gameRankNum < Integer.parseInt((String) SeiverData.PK_Rank_MyRank.get("rank"))){
				ScriptLib.isShowSmallYanHua = true;
				scriptLib.showYanHua(ScriptLib.f);
			}
		}
	}
}
