package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.g.a;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Level-end handler: pattern 0 runs the level-over move; every other pattern waits 0.5s, then
 * calls isPass.
 */
class GameForm$12 implements k {
    final GameForm gameForm;

    GameForm$12(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        if (ScriptLib.gamePatten == 0) {
            this.gameForm.levelOverMove();
        } else {
            a.a(new d(null), 0.5f).a(new GameForm$12$1(this));
        }
    }
}
