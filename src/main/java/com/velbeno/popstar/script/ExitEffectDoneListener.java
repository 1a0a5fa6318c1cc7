/*
 * Passes a finished tween on to a chained callback, with type 0 and a null source. A null callback
 * makes it do nothing.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class ExitEffectDoneListener implements TweenCallback {
    private final TweenCallback callback;

    ExitEffectDoneListener(TweenCallback next) {
        callback = next;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        if (callback != null)
            callback.onEvent(0, null);
    }
}
