package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.Engine;

/**
 * Second step: slides the object to 800, 240 over one second, then removes it.
 */
class ScriptLib$11$1 implements TweenCallback {
    final ScriptLib$11 this$0;
    private final Displayable val$obj;

    ScriptLib$11$1(ScriptLib$11 this$1, Displayable dVar) {
        this.this$0 = this$1;
        this.val$obj = dVar;
    }

    public void onEvent(int eventType, BaseTween source) {
        // Tween type 0 moves position; completion hands the same object to the cleanup step.
        Tween.to(this.val$obj, 0, 1.0f).target(800.0f, 240.0f).start(Engine.tweenManager).setCallback(new ScriptLib$11$1$1(this, this.val$obj));
    }
}
