/*
 * Counts down to the intertitle popup while the PK or rank fight form is current. Outside the game
 * form, it then asks ScriptLib.checkShowInter to carry on.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class CheckShowInterListener implements TweenCallback {
    final ScriptLib scriptLib;

    CheckShowInterListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        // Stops when either static flag is set or no form is showing; the null check also guards
        // the name reads below.
        if (ScriptLib.isStopInterTime || ScriptLib.isHasInter || FormManager.getCurrentForm() == null) {
            return;
        }
        if (FormManager.getCurrentForm().name.equals("gamefight_pk") || FormManager.getCurrentForm().name.equals("gamefight_rank")) {
            // With CHECK_SHOW_INTER_TIME at 3, successive calls see 0 (popup, reset, then down to
            // 2), 2, 1, 0 (popup), so the popup appears every third call.
            if (ScriptLib.checkShowInterTime <= 0) {
                ScriptLib.checkShowInterTime = ScriptLib.CHECK_SHOW_INTER_TIME;
                FormManager.showPopup(null, "intertitle");
            }
            ScriptLib.checkShowInterTime = -1 + ScriptLib.checkShowInterTime;
        }
        // Runs whether or not the fight branch above ran; only the game form skips it.
        if (!FormManager.getCurrentForm().name.equals("gameform"))
            scriptLib.checkShowInter();
    }
}
