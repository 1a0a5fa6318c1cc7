package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

/**
 * Keeps the countdown going by scheduling the next tick on the same counter.
 */
class ScriptLib$25 implements TweenCallback {
    private final Displayable val$counter;

    ScriptLib$25(Displayable dVar) {
        this.val$counter = dVar;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.updateCountTime(this.val$counter);
    }
}
