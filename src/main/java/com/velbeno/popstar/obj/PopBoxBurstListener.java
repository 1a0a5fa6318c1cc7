/*
 * Bursts one cell at once: if a box is there, it plays the effect at col * 48, row * 50 +
 * BOX_DIS_GROUND and removes the box. Unlike PopLastBoxBurstListener, it schedules nothing
 * afterward.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

class PopBoxBurstListener implements TweenCallback {
    final GameForm gameForm;
    private final int col;
    private final int row;

    PopBoxBurstListener(GameForm gameForm, int row, int col) {
        this.gameForm = gameForm;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        if (this.gameForm.boxArray[this.row][this.col] != null) {
            // actionId is read before dispose, because the cell is nulled right after.
            this.gameForm.bubbleFly(this.gameForm, this.col * 48, (this.row * 50) + ScriptLib.BOX_DIS_GROUND, this.gameForm.boxArray[this.row][this.col].actionId);
            this.gameForm.boxArray[this.row][this.col].dispose();
            this.gameForm.boxArray[this.row][this.col] = null;
        }
    }
}
