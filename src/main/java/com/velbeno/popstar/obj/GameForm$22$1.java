package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

/**
 * Parks the effect sprite off screen, resets the change state and checks for game over.
 */
class GameForm$22$1 implements TweenCallback {
    final GameForm$22 outer;
    private final Displayable box;

    GameForm$22$1(GameForm$22 parent, Displayable box) {
        this.outer = parent;
        this.box = box;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        // The sprite is moved to 800,800 rather than disposed, so it can be used again.
        this.box.setPosition(800.0f, 800.0f);
        this.outer.gameForm.boxChangeState = 0;
        this.outer.gameForm.checkGameOver();
    }
}
