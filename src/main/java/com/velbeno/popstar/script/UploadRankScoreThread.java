/*
 * Background thread that sends TYPE_RANK, GROUP_ID, MACH_ID and bestScore_Rank through
 * SeiverData.upLoadingPKScore. Any exception is caught and nothing further is done.
 */
package com.velbeno.popstar.script;

import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;

class UploadRankScoreThread extends Thread{
	final ScriptLib scriptLib;
	UploadRankScoreThread(ScriptLib scriptLib){
		this.scriptLib = scriptLib;
	}

	@Override
	public void run() {
		try {
			SeiverData.upLoadingPKScore(PersonalData.TYPE_RANK,
				PersonalData.GROUP_ID, PersonalData.MACH_ID,
				Integer.toString(PersonalData.bestScore_Rank));
		} catch (Exception ex) {
		}
	}
}
