package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

/**
 * Last step of the slide-out: frees the object and takes it off the game form.
 */
class ScriptLib$11$1$1 implements TweenCallback {
    final ScriptLib$11$1 this$1;
    private final Displayable val$obj;

    ScriptLib$11$1$1(ScriptLib$11$1 this$2, Displayable dVar) {
        this.this$1 = this$2;
        this.val$obj = dVar;
    }

    public void onEvent(int eventType, BaseTween source) {
        // Dispose first, then remove, so nothing still on the form holds released resources.
        this.val$obj.dispose();
        ScriptLib.gameForm.rmDisplayable(this.val$obj);
    }
}
