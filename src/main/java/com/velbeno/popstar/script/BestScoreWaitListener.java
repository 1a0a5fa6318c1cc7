/*
 * Waits one second on a new Displayable built with a null argument, then runs
 * BestScoreScaleListener. This is the same two-step sequence as the delay and grow pair.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

class BestScoreWaitListener implements TweenCallback {
    BestScoreWaitListener() {
    }

    public void onEvent(int eventType, BaseTween source) {
        TweenHelper.delay(new Displayable(null), 1.0f).setCallback(new BestScoreScaleListener(this));
    }
}
