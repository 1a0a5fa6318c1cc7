/*
 * Tween callback that shows main and then the rank lobby "gamefight_rank", and clears
 * isCloseOverForm now that the over form has closed.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class ReturnToRankLobbyListener implements TweenCallback {
    ReturnToRankLobbyListener() {
    }

    public void onEvent(int eventType, BaseTween source) {
        FormManager.showForm(null, "main");
        FormManager.showForm(null, "gamefight_rank");
        ScriptLib.isCloseOverForm = false;
    }
}
