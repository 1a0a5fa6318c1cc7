/*
 * After a pop's drop ends: runs boxMoveLeft, lifts ban_touch, lowers clearBoxStep by one and then
 * calls checkGameOver, which therefore sees the board after the left shift.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class PopDropEndListener implements TweenCallback {
    final GameForm gameForm;

    PopDropEndListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.boxMoveLeft();
        this.gameForm.ban_touch = false;
        GameForm gameForm = this.gameForm;
        gameForm.clearBoxStep--;
        this.gameForm.checkGameOver();
    }
}
