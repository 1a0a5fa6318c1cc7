package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Drops the boxes after a cleared cell.
 */
class GameForm$8$1$1 implements TweenCallback {
    final GameForm$8$1 outer;

    GameForm$8$1$1(GameForm$8$1 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, BaseTween source) {
        this.outer.outer.gameForm.boxDrop();
    }
}
