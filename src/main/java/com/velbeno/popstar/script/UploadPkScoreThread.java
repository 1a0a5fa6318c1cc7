/*
 * Background thread that uploads the score given at construction through
 * SeiverData.upLoadingPKScore. It sends the rival's "uuid", that score and
 * PersonalData.bestScore_PK.
 */
package com.velbeno.popstar.script;

import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;

class UploadPkScoreThread extends Thread {
	private final int score;

	final ScriptLib scriptLib;
	UploadPkScoreThread(ScriptLib scriptLib,int score) {
		this.scriptLib = scriptLib;
		this.score = score;
	}

	@Override
	public void run() {
		try {
			// The first argument is TYPE_PK when fightPK_Over is 0 and "-1" otherwise. Any
			// exception is caught and nothing further is done.
			if (ScriptLib.fightPK_Over == 0)
				SeiverData.upLoadingPKScore(PersonalData.TYPE_PK, (String) SeiverData.PK_Rival.get("uuid"),
						Integer.toString(score), Integer.toString(PersonalData.bestScore_PK));
			else
				SeiverData.upLoadingPKScore("-1", (String) SeiverData.PK_Rival.get("uuid"),
						Integer.toString(score), Integer.toString(PersonalData.bestScore_PK));
		} catch (Exception exception) {
		}
	}
}
