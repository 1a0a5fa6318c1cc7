package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

/**
 * Resets the PK state to 0 before opening the PK screen.
 */
class ScriptLib$31 implements TweenCallback {
    final ScriptLib this$0;

    ScriptLib$31(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.gamePK_State = 0;
        FormManager.showForm(null, "gamefight_pk");
    }
}
