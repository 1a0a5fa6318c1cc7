/*
 * Second step of the chain begun by BestScoreDelayListener. It tweens ScriptLib.BestPlayerScore on
 * tween type 1 to the targets 1 and 1 over one second, on the engine's shared tween manager.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;

class BestScoreGrowListener implements TweenCallback {
    final BestScoreDelayListener delay;

    BestScoreGrowListener(BestScoreDelayListener delay) {
        this.delay = delay;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        Tween.to(ScriptLib.BestPlayerScore, 1, 1.0F).target(1.0F, 1.0F)
                .start(Engine.tweenManager);
    }
}
