package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

/**
 * Adds the firework effect to this form when the tween ends.
 */
class GameForm$7 implements TweenCallback {
    final GameForm gameForm;

    GameForm$7(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.addYanhua(this.gameForm);
    }
}
