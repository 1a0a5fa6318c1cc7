package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a.a;
import aurelienribon.tweenengine.a.e;
import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.f_2;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Moves the stage banner to 160,60 and scales it to 0.6 over one second.
 */
class GameForm$16$1 implements k {
    final GameForm$16 outer;

    GameForm$16$1(GameForm$16 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, a_2 source) {
        // Only the scale tween carries the callback; both last 1s, so the board loads when both
        // are done.
        g.a(ScriptLib.fight_stage, 0, 1.0f).a(160.0f, 60.0f).a(e.c).a(f_2.a_3);
        ((g) g.a(ScriptLib.fight_stage, 1, 1.0f).a(a.c).a(0.6f, 0.6f).a(f_2.a_3)).a(new GameForm$16$1$1(this));
    }
}
