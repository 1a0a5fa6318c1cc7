/*
 * Starts a mine clear for one cell: sets ban_touch, plays the burst effect at the cell's pixel
 * spot if a box is there, and 0.1 s later hands the cell to MineBoxClearListener. ban_touch is set
 * before any delay, so input is blocked from the first step.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;
import com.velbeno.popstar.script.ScriptLib;

class MineBurstListener implements TweenCallback {
    final GameForm gameForm;
    private final int col;
    private final int row;

    MineBurstListener(GameForm gameForm, int row, int col) {
        this.gameForm = gameForm;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.ban_touch = true;
        if (this.gameForm.boxArray[this.row][this.col] != null) {
            this.gameForm.bubbleFly(this.gameForm, this.col * 48, (this.row * 50) + ScriptLib.BOX_DIS_GROUND, this.gameForm.boxArray[this.row][this.col].actionId);
        }
        // This is scheduled even for an empty cell, so the clear and drop steps still run.
        TweenHelper.delay(new Displayable(null), 0.1f).setCallback(new MineBoxClearListener(this, this.row, this.col));
    }
}
