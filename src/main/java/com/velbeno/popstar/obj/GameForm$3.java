package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.velbeno.popstar.script.ScriptLib;

/**
 * Starts play; if the board is already stuck at the start, it goes to the pass check, not a
 * reshuffle.
 */
class GameForm$3 implements k {
    final GameForm gameForm;

    GameForm$3(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        ScriptLib.gamerunning = true;
        this.gameForm.setGameRun();
        if (this.gameForm.gameStuck()) {
            this.gameForm.isPass();
        }
    }
}
