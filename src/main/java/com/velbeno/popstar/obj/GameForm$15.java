package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.f_2;
import com.velbeno.popstar.script.ScriptLib;

class GameForm$15 implements k {
    final GameForm gameForm;

    GameForm$15(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    /**
     * Slides the second banner to its target x, then moves both banners off screen.
     */
    public void onEvent(int type, a_2 source) {
        ((g) g.a(ScriptLib.levelInfo_2_1, 0, 1.0f).a(this.gameForm.levelInfo_2_1, ScriptLib.levelInfo_2_1.y).a(f_2.a_3)).a(new GameForm$15$1(this));
    }
}
