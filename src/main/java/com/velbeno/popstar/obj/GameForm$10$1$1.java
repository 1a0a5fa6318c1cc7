package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.g.a;

/**
 * Third step of the title chain: holds the title on screen for one second before it slides out.
 */
class GameForm$10$1$1 implements k {
    final GameForm$10$1 outer;
    private final d title;

    GameForm$10$1$1(GameForm$10$1 parent, d titleSprite) {
        this.outer = parent;
        this.title = titleSprite;
    }

    public void onEvent(int type, a_2 source) {
        // An empty d is tweened only as a timer; its end event carries the chain forward.
        a.a(new d(null), 1.0f).a(new GameForm$10$1$1$1(this, this.title));
    }
}
