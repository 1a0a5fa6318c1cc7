package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

/**
 * Hides the level banners once they have left, then checks for a pass.
 */
class GameForm$17$1$1 implements TweenCallback {
    final GameForm$17$1 outer;

    GameForm$17$1$1(GameForm$17$1 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.levelInfo_1_1.setValid(false);
        ScriptLib.levelInfo_2_1.setValid(false);
        this.outer.outer.gameForm.isPass();
    }
}
