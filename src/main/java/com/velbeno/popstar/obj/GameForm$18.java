package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

/**
 * Countdown tick: the time limit drops only while the game is in GAME_RUN, so other states stop
 * the clock.
 */
class GameForm$18 implements k {
    final GameForm gameForm;

    GameForm$18(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        if (this.gameForm.gameState == this.gameForm.GAME_RUN) {
            this.gameForm.limitTime--;
            this.gameForm.updateLimitTime();
        }
    }
}
