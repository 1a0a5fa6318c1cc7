package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.g.a;

/**
 * Game-over check run when a tween finishes; it triggers the end sequence once.
 */
class GameForm$10 implements k {
    final GameForm gameForm;

    GameForm$10(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        // The GAME_OVER test keeps a second stuck check from starting the sequence twice.
        if (this.gameForm.gameStuck() && this.gameForm.gameState != this.gameForm.GAME_OVER) {
            this.gameForm.setGameOver();
            a.a(new d(null), 1.0f).a(new GameForm$10$1(this));
        }
    }
}
