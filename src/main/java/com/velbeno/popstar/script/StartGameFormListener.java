/*
 * Tween callback that calls FormManager.showForm("GameForm", "gameform", false) and passes the
 * negated PaymentLib.FIGHT_RANK_START to updatePersonCrytal. It then calls addPlace("1",
 * Item_Rank_Star, null) and sets showPiPei to -1, so PiPeiWordAnimationListener stops changing the
 * text.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;

class StartGameFormListener implements TweenCallback{
	final ScriptLib scriptLib;
	StartGameFormListener(ScriptLib scriptLib){
		this.scriptLib= scriptLib;
	}

	public void onEvent(int type, BaseTween source) {
		FormManager.showForm("GameForm", "gameform",false);
		PersonalData.updatePersonCrytal(-PaymentLib.FIGHT_RANK_START);
		ScriptLib.addPlace("1", ScriptLib.Item_Rank_Star, null);
		ScriptLib.showPiPei = -1;
	}
}
