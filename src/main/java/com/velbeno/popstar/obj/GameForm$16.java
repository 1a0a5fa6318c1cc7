package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.g.a;

/**
 * Waits half a second before the stage banner animation starts.
 */
class GameForm$16 implements k {
    final GameForm gameForm;

    GameForm$16(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        a.a(new d(null), 0.5f).a(new GameForm$16$1(this));
    }
}
