/*
 * When its event fires, waits one second on a new Displayable. It then hands off to
 * BestScoreGrowListener, which tweens ScriptLib.BestPlayerScore to 1, 1.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

class BestScoreDelayListener implements TweenCallback {
    BestScoreDelayListener() {
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        TweenHelper.delay(new Displayable(null), 1.0F).setCallback(new BestScoreGrowListener(this));
    }
}
