package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

/**
 * Opens the fight screen after the profile exit effect.
 */
class ScriptLib$30$1 implements TweenCallback {
    final ScriptLib$30 this$1;

    ScriptLib$30$1(ScriptLib$30 this$1) {
        this.this$1 = this$1;
    }

    public void onEvent(int eventType, BaseTween source) {
        FormManager.showForm(null, "gamefight");
    }
}
