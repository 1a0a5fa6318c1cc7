package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

/**
 * Runs half a second after the level end in non-zero patterns and then checks for a pass.
 */
class GameForm$12$1 implements k {
    final GameForm$12 outer;

    GameForm$12$1(GameForm$12 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, a_2 source) {
        this.outer.gameForm.isPass();
    }
}
