/*
 * Moves both level banners to x 800 over 1 s, each keeping its y. Only the levelInfo_2_1 tween
 * carries the LevelBannerDealListener callback; both tweens start together with the same duration,
 * so the deal follows the pair.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.velbeno.popstar.script.ScriptLib;

class LevelBannerSlideOutListener implements TweenCallback {
    final LevelBannerSlideInListener slideIn;

    LevelBannerSlideOutListener(LevelBannerSlideInListener slideIn) {
        this.slideIn = slideIn;
    }

    public void onEvent(int type, BaseTween source) {
        Tween.to(ScriptLib.levelInfo_1_1, 0, 1.0f).target(800.0f, ScriptLib.levelInfo_1_1.y).start().start(Engine.tweenManager);
        Tween.to(ScriptLib.levelInfo_2_1, 0, 1.0f).target(800.0f, ScriptLib.levelInfo_2_1.y).start().start(Engine.tweenManager).setCallback(new LevelBannerDealListener(this));
    }
}
