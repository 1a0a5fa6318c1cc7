/*
 * Last link of the fight intro: once the banner has shrunk, it deals the board through loadBox.
 * startGame has already set isResumeGame false for fights, so a new board comes.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

class FightStageLoadListener implements TweenCallback {
    final FightStageShrinkListener shrink;

    FightStageLoadListener(FightStageShrinkListener shrink) {
        this.shrink = shrink;
    }

    public void onEvent(int type, BaseTween source) {
        this.shrink.delay.gameForm.loadBox(ScriptLib.isResumeGame);
    }
}
