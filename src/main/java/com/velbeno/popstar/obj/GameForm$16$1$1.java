package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

/**
 * Loads the board once the stage banner has finished its tween.
 */
class GameForm$16$1$1 implements TweenCallback {
    final GameForm$16$1 outer;

    GameForm$16$1$1(GameForm$16$1 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, BaseTween source) {
        this.outer.outer.gameForm.loadBox(ScriptLib.isResumeGame);
    }
}
