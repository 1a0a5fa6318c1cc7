/*
 * Runs once a freshly dealt board is in place: marks the game running and switches the form to
 * GAME_RUN. If the new board already has no moves, it deals again through initBox on
 * ScriptLib.gameForm's array.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

class NewBoardReadyListener implements TweenCallback {
    final GameForm gameForm;

    NewBoardReadyListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.gamerunning = true;
        this.gameForm.setGameRun();
        if (this.gameForm.gameStuck()) {
            this.gameForm.initBox(ScriptLib.gameForm.boxArray);
        }
    }
}
