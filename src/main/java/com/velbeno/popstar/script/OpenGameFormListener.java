/*
 * Tween callback that opens the game form; ScriptLib calls it directly to start a classic, PK or
 * continued round.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class OpenGameFormListener implements TweenCallback {
    final ScriptLib scriptLib;

    OpenGameFormListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        // The false flag and the empty argument array go to FormManager as given.
        FormManager.showForm("GameForm", "gameform", false, new Object[0]);
    }
}
