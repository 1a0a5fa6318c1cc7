package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * After boxes drop it shifts columns left, unlocks touch and checks for game over.
 */
class GameForm$19 implements TweenCallback {
    final GameForm gameForm;

    GameForm$19(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.boxMoveLeft();
        // Touch is unlocked after the move so input never acts on a half-shifted board.
        this.gameForm.ban_touch = false;
        this.gameForm.checkGameOver();
    }
}
