package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.util.DataStore;
import com.velbeno.popstar.script.ScriptLib;

/**
 * After the level banners leave, it builds a new board or loads a saved one, then hides the
 * banners.
 */
class GameForm$15$1$1 implements TweenCallback {
    final GameForm$15$1 outer;

    GameForm$15$1$1(GameForm$15$1 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.isGameFormIn = false;
        this.outer.outer.gameForm.isLoadNext = false;
        // A restart builds a fresh board and saves stage and score; otherwise the saved or resume
        // state is loaded.
        if (this.outer.outer.gameForm.isRestarBox) {
            this.outer.outer.gameForm.isRestarBox = false;
            this.outer.outer.gameForm.boxArray = this.outer.outer.gameForm.initBox(this.outer.outer.gameForm.boxArray);
            DataStore.put("savedStage", this.outer.outer.gameForm.stage);
            DataStore.put("savedScore", ScriptLib.score);
            // Commits the two saved values together.
            DataStore.save();
        } else {
            this.outer.outer.gameForm.loadBox(ScriptLib.isResumeGame);
        }
        ScriptLib.levelInfo_1_1.setValid(false);
        ScriptLib.levelInfo_2_1.setValid(false);
    }
}
