/*
 * Second stage of a slide-out chain: when invoked it waits 2 seconds, then hands the stored object
 * to SlideOutListener, which moves it off.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

class SlideOutDelayListener implements TweenCallback {
    private final Displayable obj;

    SlideOutDelayListener(Displayable obj) {
        this.obj = obj;
    }

    public void onEvent(int eventType, BaseTween source) {
        // The delay's target is a new empty Displayable, and obj is only passed on to the next
        // callback.
        TweenHelper.delay(new Displayable(null), 2.0f).setCallback(new SlideOutListener(this, this.obj));
    }
}
