package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;

/**
 * Parks the effect sprite off screen, resets the change state and checks for game over.
 */
class GameForm$22$1 implements k {
    final GameForm$22 outer;
    private final d box;

    GameForm$22$1(GameForm$22 parent, d box) {
        this.outer = parent;
        this.box = box;
    }

    @Override
    public void onEvent(int type, a_2 source) {
        // The sprite is moved to 800,800 rather than disposed, so it can be used again.
        this.box.setPosition(800.0f, 800.0f);
        this.outer.gameForm.boxChangeState = 0;
        this.outer.gameForm.checkGameOver();
    }
}
