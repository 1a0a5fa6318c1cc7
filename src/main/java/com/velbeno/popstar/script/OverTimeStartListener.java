/*
 * First step of the continue countdown: when the 0.1 s delay set in updateOverTime ends, this
 * schedules the first one-second tick.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

class OverTimeStartListener implements TweenCallback {
    private final Displayable counter;

    OverTimeStartListener(Displayable counter) {
        this.counter = counter;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.updateCountTime(this.counter);
    }
}
