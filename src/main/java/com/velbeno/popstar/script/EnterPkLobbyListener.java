/*
 * Sets ScriptLib.gamePK_State to 0 before showing the gamefight_pk form, so the state is already 0
 * when the form shows after its tween or delay.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class EnterPkLobbyListener implements TweenCallback {
    final ScriptLib scriptLib;

    EnterPkLobbyListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.gamePK_State = 0;
        FormManager.showForm(null, "gamefight_pk");
    }
}
