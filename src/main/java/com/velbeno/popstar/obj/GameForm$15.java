package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.velbeno.popstar.script.ScriptLib;

class GameForm$15 implements TweenCallback {
    final GameForm gameForm;

    GameForm$15(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    /**
     * Slides the second banner to its target x, then moves both banners off screen.
     */
    public void onEvent(int type, BaseTween source) {
        ((Tween) Tween.to(ScriptLib.levelInfo_2_1, 0, 1.0f).target(this.gameForm.levelInfo_2_1, ScriptLib.levelInfo_2_1.y).start(Engine.tweenManager)).setCallback(new GameForm$15$1(this));
    }
}
