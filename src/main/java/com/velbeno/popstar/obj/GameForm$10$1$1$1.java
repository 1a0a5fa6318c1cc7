package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.f_2;

/**
 * Fourth step of the title chain: slides the title to x=800, then hands off to the cleanup step.
 */
class GameForm$10$1$1$1 implements k {
    final GameForm$10$1$1 outer;
    private final d title;

    GameForm$10$1$1$1(GameForm$10$1$1 parent, d titleSprite) {
        this.outer = parent;
        this.title = titleSprite;
    }

    /**
     * Uses the same tween type 0 as the slide in, so this moves it onward to 800,350.
     */
    public void onEvent(int type, a_2 source) {
        ((g) g.a(this.title, 0, 0.5f).a(800.0f, 350.0f).a(f_2.a_3)).a(new GameForm$10$1$1$1$1(this, this.title));
    }
}
