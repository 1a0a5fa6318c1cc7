/*
 * Opens the fight round's intro chain from startGame. After a 0.5 s wait on a throwaway
 * Displayable, FightStageShrinkListener moves the stage banner aside.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

class FightStageDelayListener implements TweenCallback {
    final GameForm gameForm;

    FightStageDelayListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        TweenHelper.delay(new Displayable(null), 0.5f).setCallback(new FightStageShrinkListener(this));
    }
}
