/*
 * Tween callback that switches to the fight lobby form "gamefight" when its tween fires.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class OpenFightLobbyListener implements TweenCallback {
    OpenFightLobbyListener() {
    }

    public void onEvent(int eventType, BaseTween source) {
        FormManager.showForm(null, "gamefight");
    }
}
