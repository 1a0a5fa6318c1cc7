/*
 * Second step of the leftover sweep for one cell: if the cell still holds a box, it plays the
 * burst effect at the cell's pixel spot and, 0.1 s later, runs LeftoverPenaltyListener, which
 * removes the box and charges its penalty.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;
import com.velbeno.popstar.script.ScriptLib;

class LeftoverBurstListener implements TweenCallback {
    final LeftoverSweepListener sweep;
    private final int col;
    private final int row;

    LeftoverBurstListener(LeftoverSweepListener sweep, int row, int col) {
        this.sweep = sweep;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        // An emptied cell skips both the effect and the penalty step.
        if (this.sweep.gameForm.boxArray[this.row][this.col] != null) {
            // The pixel spot is col * 48 by row * 50 + BOX_DIS_GROUND, so row 2, col 3 gives x 144
            // and y 100 + BOX_DIS_GROUND; the box's actionId goes along with it.
            this.sweep.gameForm.bubbleFly(this.sweep.gameForm, this.col * 48, (this.row * 50) + ScriptLib.BOX_DIS_GROUND, this.sweep.gameForm.boxArray[this.row][this.col].actionId);
            TweenHelper.delay(new Displayable(null), 0.1f).setCallback(new LeftoverPenaltyListener(this, this.row, this.col));
        }
    }
}
