/*
 * Tween callback that leaves a PK over form for the PK lobby: it resets the interface style, the
 * small-fireworks flag and the over-form flag, then shows main and gamefight_pk.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class ReturnToPkLobbyListener implements TweenCallback {
    ReturnToPkLobbyListener() {
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.gamePK_InterStyle = 1;
        ScriptLib.isShowSmallYanHua = false;
        ScriptLib.isCloseOverForm = false;
        FormManager.showForm(null, "main");
        FormManager.showForm(null, "gamefight_pk");
    }
}
