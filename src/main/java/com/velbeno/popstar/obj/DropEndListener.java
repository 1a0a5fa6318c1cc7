/*
 * Runs 0.2 s after boxDrop when no pop is pending. Empty columns close to the left, taps are
 * allowed again, and the stage end is checked.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class DropEndListener implements TweenCallback {
    final GameForm gameForm;

    DropEndListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.boxMoveLeft();
        this.gameForm.ban_touch = false;
        this.gameForm.checkGameOver();
    }
}
