package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.f_2;

/**
 * Grows the pass sprite to full scale while moving it to 400,280 over two seconds.
 */
class GameForm$4 implements k {
    final GameForm gameForm;

    GameForm$4(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        g.a(this.gameForm.pass, 1, 2.0f).a(1.0f, 1.0f).a(f_2.a_3);
        g.a(this.gameForm.pass, 0, 2.0f).a(400.0f, 280.0f).a(f_2.a_3);
    }
}
