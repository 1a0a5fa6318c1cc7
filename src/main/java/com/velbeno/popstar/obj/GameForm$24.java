package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Turns touch back on when its animation ends.
 */
class GameForm$24 implements TweenCallback {
    final GameForm gameForm;

    GameForm$24(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        this.gameForm.ban_touch = false;
    }
}
