/*
 * Moves both banners to x 800 over 0.8 s, each keeping its y. Only the levelInfo_2_1 tween carries
 * ScoreBannerPassCheckListener; the two start together with equal duration, so the pass check
 * follows the pair.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.velbeno.popstar.script.ScriptLib;

class ScoreBannerSlideOutListener implements TweenCallback {
    final ScoreBannerSlideInListener slideIn;

    ScoreBannerSlideOutListener(ScoreBannerSlideInListener slideIn) {
        this.slideIn = slideIn;
    }

    public void onEvent(int type, BaseTween source) {
        Tween.to(ScriptLib.levelInfo_1_1, 0, 0.8f).target(800.0f, ScriptLib.levelInfo_1_1.y).start().start(Engine.tweenManager);
        Tween.to(ScriptLib.levelInfo_2_1, 0, 0.8f).target(800.0f, ScriptLib.levelInfo_2_1.y).start().start(Engine.tweenManager).setCallback(new ScoreBannerPassCheckListener(this));
    }
}
