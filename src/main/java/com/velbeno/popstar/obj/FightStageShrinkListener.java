/*
 * Moves the fight stage banner out of the way before play. Over 1 s it bounces from (240, 400),
 * set in startGame, to (160, 60) and scales from 1 to 0.6 with a back ease. Both tweens run
 * together, and FightStageLoadListener deals the board when the scale tween ends.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.velbeno.popstar.script.ScriptLib;

class FightStageShrinkListener implements TweenCallback {
    final FightStageDelayListener delay;

    FightStageShrinkListener(FightStageDelayListener delay) {
        this.delay = delay;
    }

    public void onEvent(int type, BaseTween source) {
        Tween.to(ScriptLib.fight_stage, 0, 1.0f).target(160.0f, 60.0f).ease(Bounce.INOUT).start(Engine.tweenManager);
        Tween.to(ScriptLib.fight_stage, 1, 1.0f).ease(Back.INOUT).target(0.6f, 0.6f).start(Engine.tweenManager).setCallback(new FightStageLoadListener(this));
    }
}
