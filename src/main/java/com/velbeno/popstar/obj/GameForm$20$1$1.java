package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Drops the boxes once the cell removal is done.
 */
class GameForm$20$1$1 implements TweenCallback {
    final GameForm$20$1 outer;

    GameForm$20$1$1(GameForm$20$1 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, BaseTween source) {
        this.outer.outer.gameForm.boxDrop();
    }
}
