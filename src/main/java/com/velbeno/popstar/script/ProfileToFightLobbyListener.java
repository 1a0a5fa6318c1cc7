/*
 * Tween callback that switches to the fight lobby form "gamefight" when its tween fires, keeping
 * the UpdateNickNameThread it was built with.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class ProfileToFightLobbyListener implements TweenCallback {
    final UpdateNickNameThread thread;

    ProfileToFightLobbyListener(UpdateNickNameThread thread) {
        this.thread = thread;
    }

    public void onEvent(int eventType, BaseTween source) {
        FormManager.showForm(null, "gamefight");
    }
}
