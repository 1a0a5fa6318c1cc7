/*
 * Third stage of the slide-out chain: it tweens the stored object over 1 second toward 800, 240
 * with tween type 0. When that tween completes, it hands the object to RemoveFromGameFormListener.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.Engine;

class SlideOutListener implements TweenCallback {
    final SlideOutDelayListener delay;
    private final Displayable obj;

    SlideOutListener(SlideOutDelayListener delay, Displayable obj) {
        this.delay = delay;
        this.obj = obj;
    }

    public void onEvent(int eventType, BaseTween source) {
        // The callback is set after start but before the manager's next update, so it still fires
        // when this slide finishes.
        Tween.to(this.obj, 0, 1.0f).target(800.0f, 240.0f).start(Engine.tweenManager).setCallback(new RemoveFromGameFormListener(this, this.obj));
    }
}
