package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.a.i;
import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.f_2;

/**
 * Pops the sprite to 2.5x, then shrinks it to 1x over 0.3s.
 */
class GameForm$22 implements k {
    final GameForm gameForm;
    private final d box;

    GameForm$22(GameForm gameForm2, d box) {
        this.gameForm = gameForm2;
        this.box = box;
    }

    public void onEvent(int type, a_2 source) {
        this.box.setScale(2.5f, 2.5f);
        ((Timeline) Timeline.o().p().a(g.a(this.box, 1, 0.3f).a(i.a).a(1.0f, 1.0f)).a(f_2.a_3)).a(new GameForm$22$1(this, this.box));
    }
}
