/*
 * Starts the chain for the last box of a pop: sets ban_touch, plays the burst effect at the cell's
 * pixel spot if a box is still there, and 0.2 s later hands the cell to PopBoxClearListener. That
 * step is scheduled even for an empty cell, so the drop still follows.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;
import com.velbeno.popstar.script.ScriptLib;

class PopLastBoxBurstListener implements TweenCallback {
    final GameForm gameForm;
    private final int col;
    private final int row;

    PopLastBoxBurstListener(GameForm gameForm, int row, int col) {
        this.gameForm = gameForm;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.ban_touch = true;
        if (this.gameForm.boxArray[this.row][this.col] != null) {
            this.gameForm.bubbleFly(this.gameForm, this.col * 48, (this.row * 50) + ScriptLib.BOX_DIS_GROUND, this.gameForm.boxArray[this.row][this.col].actionId);
        }
        TweenHelper.delay(new Displayable(null), 0.2f).setCallback(new PopBoxClearListener(this, this.row, this.col));
    }
}
