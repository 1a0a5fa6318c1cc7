package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Runs half a second after the level end in non-zero patterns and then checks for a pass.
 */
class GameForm$12$1 implements TweenCallback {
    final GameForm$12 outer;

    GameForm$12$1(GameForm$12 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, BaseTween source) {
        this.outer.gameForm.isPass();
    }
}
