package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Slides both level banners off to x=800 over 0.8s; only the second one carries the callback.
 */
class GameForm$17$1 implements TweenCallback {
    final GameForm$17 outer;

    GameForm$17$1(GameForm$17 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, BaseTween source) {
        ((Tween) Tween.to(ScriptLib.levelInfo_1_1, 0, 0.8f).target(800.0f, ScriptLib.levelInfo_1_1.y).start()).start(Engine.tweenManager);
        ((Tween) ((Tween) Tween.to(ScriptLib.levelInfo_2_1, 0, 0.8f).target(800.0f, ScriptLib.levelInfo_2_1.y).start()).start(Engine.tweenManager)).setCallback(new GameForm$17$1$1(this));
    }
}
