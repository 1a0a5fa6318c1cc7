/*
 * Runs once a saved board is in place: marks the game running and switches the form to GAME_RUN.
 * If that board has no moves left, it calls isPass instead of dealing again as
 * NewBoardReadyListener does.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

class SavedBoardReadyListener implements TweenCallback {
    final GameForm gameForm;

    SavedBoardReadyListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.gamerunning = true;
        this.gameForm.setGameRun();
        if (this.gameForm.gameStuck()) {
            this.gameForm.isPass();
        }
    }
}
