package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

/**
 * First step: waits two seconds before the object starts to slide out.
 */
class ScriptLib$11 implements TweenCallback {
    private final Displayable val$obj;

    ScriptLib$11(Displayable dVar) {
        this.val$obj = dVar;
    }

    public void onEvent(int eventType, BaseTween source) {
        // The new object only measures the two-second delay and is never shown.
        TweenHelper.delay(new Displayable(null), 2.0f).setCallback(new ScriptLib$11$1(this, this.val$obj));
    }
}
