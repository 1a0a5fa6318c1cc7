package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Last step of the end-of-game title chain: computes the bonus, shows the score, then removes and
 * disposes the title sprite.
 */
class GameForm$10$1$1$1$1 implements k {
    final GameForm$10$1$1$1 outer;
    private final d title;

    GameForm$10$1$1$1$1(GameForm$10$1$1$1 parent, d titleSprite) {
        this.outer = parent;
        this.title = titleSprite;
    }

    public void onEvent(int type, a_2 source) {
        this.outer.outer.outer.outer.gameForm.calBonus();
        this.outer.outer.outer.outer.gameForm.showScore();
        // Removed from the form before dispose so the form never draws a disposed sprite.
        ScriptLib.gameForm.rmDisplayable(this.title);
        this.title.dispose();
    }
}
