package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.f_2;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Slides both level banners off to x=800 and continues once the second has finished.
 */
class GameForm$15$1 implements k {
    final GameForm$15 outer;

    GameForm$15$1(GameForm$15 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, a_2 source) {
        ((g) g.a(ScriptLib.levelInfo_1_1, 0, 1.0f).a(800.0f, ScriptLib.levelInfo_1_1.y).d()).a(f_2.a_3);
        ((g) ((g) g.a(ScriptLib.levelInfo_2_1, 0, 1.0f).a(800.0f, ScriptLib.levelInfo_2_1.y).d()).a(f_2.a_3)).a(new GameForm$15$1$1(this));
    }
}
