/*
 * First step of the score banner chain, the same as the level banner chain but with 0.8 s tweens:
 * slides levelInfo_2_1 to the x stored in gameForm.levelInfo_2_1, keeping its y, then hands on to
 * ScoreBannerSlideOutListener.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.velbeno.popstar.script.ScriptLib;

class ScoreBannerSlideInListener implements TweenCallback {
    final GameForm gameForm;

    ScoreBannerSlideInListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        Tween.to(ScriptLib.levelInfo_2_1, 0, 0.8f).target(this.gameForm.levelInfo_2_1, ScriptLib.levelInfo_2_1.y).start(Engine.tweenManager).setCallback(new ScoreBannerSlideOutListener(this));
    }
}
