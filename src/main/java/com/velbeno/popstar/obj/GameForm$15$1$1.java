package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.h.c;
import com.velbeno.popstar.script.ScriptLib;

/**
 * After the level banners leave, it builds a new board or loads a saved one, then hides the
 * banners.
 */
class GameForm$15$1$1 implements k {
    final GameForm$15$1 outer;

    GameForm$15$1$1(GameForm$15$1 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, a_2 source) {
        ScriptLib.isGameFormIn = false;
        this.outer.outer.gameForm.isLoadNext = false;
        // A restart builds a fresh board and saves stage and score; otherwise the saved or resume
        // state is loaded.
        if (this.outer.outer.gameForm.isRestarBox) {
            this.outer.outer.gameForm.isRestarBox = false;
            this.outer.outer.gameForm.boxArray = this.outer.outer.gameForm.initBox(this.outer.outer.gameForm.boxArray);
            c.a("savedStage", this.outer.outer.gameForm.stage);
            c.a("savedScore", ScriptLib.score);
            // Commits the two saved values together.
            c.a();
        } else {
            this.outer.outer.gameForm.loadBox(ScriptLib.isResumeGame);
        }
        ScriptLib.levelInfo_1_1.setValid(false);
        ScriptLib.levelInfo_2_1.setValid(false);
    }
}
