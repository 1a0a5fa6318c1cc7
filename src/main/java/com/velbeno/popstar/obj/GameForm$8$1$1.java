package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

/**
 * Drops the boxes after a cleared cell.
 */
class GameForm$8$1$1 implements k {
    final GameForm$8$1 outer;

    GameForm$8$1$1(GameForm$8$1 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, a_2 source) {
        this.outer.outer.gameForm.boxDrop();
    }
}
