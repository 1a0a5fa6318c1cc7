/*
 * Second half of the chain started by BestScoreWaitListener. After that one-second wait, it tweens
 * ScriptLib.BestPlayerScore on type 1 to 1, 1 over one second through Engine.tweenManager.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;

class BestScoreScaleListener implements TweenCallback {
    final BestScoreWaitListener delay;

    BestScoreScaleListener(BestScoreWaitListener delay) {
        this.delay = delay;
    }

    public void onEvent(int eventType, BaseTween source) {
        Tween.to(ScriptLib.BestPlayerScore, 1, 1.0f).target(1.0f, 1.0f).start(Engine.tweenManager);
    }
}
