package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

/**
 * Opens the game form when the tween ends.
 */
class ScriptLib$36 implements TweenCallback {
    final ScriptLib this$0;

    ScriptLib$36(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, BaseTween source) {
        FormManager.showForm("GameForm", "gameform", false, new Object[0]);
    }
}
