/*
 * Delayed half of the time-up path for a non-zero gamePatten: calls isPass on the form reached
 * through the TimeUpListener that scheduled it.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class TimeUpPassCheckListener implements TweenCallback {
    final TimeUpListener timeUp;

    TimeUpPassCheckListener(TimeUpListener timeUp) {
        this.timeUp = timeUp;
    }

    public void onEvent(int type, BaseTween source) {
        this.timeUp.gameForm.isPass();
    }
}
