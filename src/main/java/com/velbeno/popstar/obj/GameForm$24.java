package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

/**
 * Turns touch back on when its animation ends.
 */
class GameForm$24 implements k {
    final GameForm gameForm;

    GameForm$24(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    @Override
    public void onEvent(int type, a_2 source) {
        this.gameForm.ban_touch = false;
    }
}
