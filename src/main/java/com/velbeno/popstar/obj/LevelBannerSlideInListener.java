/*
 * First step of the level banner chain: slides ScriptLib.levelInfo_2_1 over 1 s to the x held in
 * gameForm.levelInfo_2_1, passing its current y so that value stays put, then hands on to
 * LevelBannerSlideOutListener, which reaches the form through this link.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.velbeno.popstar.script.ScriptLib;

class LevelBannerSlideInListener implements TweenCallback {
    final GameForm gameForm;

    LevelBannerSlideInListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        Tween.to(ScriptLib.levelInfo_2_1, 0, 1.0f).target(this.gameForm.levelInfo_2_1, ScriptLib.levelInfo_2_1.y).start(Engine.tweenManager).setCallback(new LevelBannerSlideOutListener(this));
    }
}
