/*
 * Background thread that fetches the PK score list through SeiverData.getPKScoreList. If the list
 * has entries, it refreshes the rank list, starts the countdown when PK_Rank_Time is set, and
 * calls setStopInterTime. An empty list calls only addRankList, while a failed fetch or any
 * exception calls addRankList and setStarInterTime.
 */
package com.velbeno.popstar.script;

import com.hlge.lib.graphics.TextTexture;
import com.velbeno.popstar.SeiverData;

//更新排名线程
class RefreshRankThread extends Thread {
	final ScriptLib scriptLib;
	RefreshRankThread(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	@Override
	public void run() {
		try {
			if (SeiverData.getPKScoreList()) {
				if (SeiverData.PK_Rank.size() > 0) {
					ScriptLib.isRefushRankOver = true;
					scriptLib.refushRankList();
					if (SeiverData.PK_Rank_Time != null) {
						ScriptLib.rank_time.setValid(true);
						// PK_Rank_Time must be a numeric string, or parseInt throws and the catch
						// path runs.
						ScriptLib.rankLastTime =
								Integer.parseInt(SeiverData.PK_Rank_Time);
						ScriptLib.rank_time
						.setTexture(new TextTexture(ScriptLib.setString(
								scriptLib.getRankLastTime(ScriptLib.rankLastTime), 1, 16, 0,
								0, "left", ScriptLib.COLOR_WITHE_)));
						ScriptLib.isUpdateLastTime = true;
						scriptLib.updateRankLastTime();
					}
					scriptLib.setStopInterTime();
				} else
					scriptLib.addRankList();
			} else {
				scriptLib.addRankList();
				scriptLib.setStarInterTime();
			}
		} catch (Exception ex) {
			scriptLib.addRankList();
			scriptLib.setStarInterTime();
		}
	}
}
