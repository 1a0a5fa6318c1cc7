package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.velbeno.popstar.script.ScriptLib;

class GameForm$17 implements TweenCallback {
    final GameForm gameForm;

    GameForm$17(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    /**
     * Banner sequence that ends in isPass rather than a board load.
     */
    public void onEvent(int type, BaseTween source) {
        ((Tween) Tween.to(ScriptLib.levelInfo_2_1, 0, 0.8f).target(this.gameForm.levelInfo_2_1, ScriptLib.levelInfo_2_1.y).start(Engine.tweenManager)).setCallback(new GameForm$17$1(this));
    }
}
