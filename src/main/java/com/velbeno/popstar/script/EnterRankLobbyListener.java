/*
 * Shows the gamefight_rank form when its tween callback fires. Unlike the PK counterpart, it
 * resets no state first.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class EnterRankLobbyListener implements TweenCallback {
    final ScriptLib scriptLib;

    EnterRankLobbyListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        FormManager.showForm(null, "gamefight_rank");
    }
}
