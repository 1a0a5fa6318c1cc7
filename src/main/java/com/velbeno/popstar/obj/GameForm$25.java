package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Checks for game over when its tween completes.
 */
class GameForm$25 implements TweenCallback {
    final GameForm gameForm;

    GameForm$25(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.checkGameOver();
    }
}
