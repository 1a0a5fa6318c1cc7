package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.velbeno.popstar.script.ScriptLib;

/**
 * Adds the firework effect to this form when the tween ends.
 */
class GameForm$7 implements k {
    final GameForm gameForm;

    GameForm$7(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        ScriptLib.addYanhua(this.gameForm);
    }
}
