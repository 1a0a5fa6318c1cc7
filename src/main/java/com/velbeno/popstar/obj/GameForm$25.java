package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

/**
 * Checks for game over when its tween completes.
 */
class GameForm$25 implements k {
    final GameForm gameForm;

    GameForm$25(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        this.gameForm.checkGameOver();
    }
}
