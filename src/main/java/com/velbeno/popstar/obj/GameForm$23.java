package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Removes the sprite from the game form and disposes it once its tween ends.
 */
class GameForm$23 implements k {
    final GameForm gameForm;
    private final d koo;

    GameForm$23(GameForm gameForm2, d sprite) {
        this.gameForm = gameForm2;
        this.koo = sprite;
    }

    public void onEvent(int type, a_2 source) {
        // Removed before dispose so nothing draws it after release.
        ScriptLib.gameForm.rmDisplayable(this.koo);
        this.koo.dispose();
    }
}
