package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

/**
 * After boxes drop it shifts columns left, unlocks touch and checks for game over.
 */
class GameForm$19 implements k {
    final GameForm gameForm;

    GameForm$19(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        this.gameForm.boxMoveLeft();
        // Touch is unlocked after the move so input never acts on a half-shifted board.
        this.gameForm.ban_touch = false;
        this.gameForm.checkGameOver();
    }
}
