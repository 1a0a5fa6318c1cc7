/*
 * Middle step of a mine clear for one cell, reached 0.1 s after MineBurstListener's effect:
 * removes the box from the board and, 0.4 s later, runs MineBoxDropListener, which calls boxDrop.
 */
package com.velbeno.popstar.obj;

import android.util.Log;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;
import com.velbeno.popstar.NewActivity;

class MineBoxClearListener implements TweenCallback {
    final MineBurstListener burst;
    private final int col;
    private final int row;

    MineBoxClearListener(MineBurstListener burst, int row, int col) {
        this.burst = burst;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        // The null check lets an already cleared cell go straight on to the drop.
        if (this.burst.gameForm.boxArray[this.row][this.col] != null) {
            this.burst.gameForm.boxArray[this.row][this.col].dispose();
            this.burst.gameForm.boxArray[this.row][this.col] = null;
        }
        // If scheduling fails, an error is logged only when NewActivity.isShowLog is set, the
        // stack trace is printed, and no drop runs.
        try {
            TweenHelper.delay(new Displayable(null), 0.4f).setCallback(new MineBoxDropListener(this));
        } catch (Exception e) {
            if (NewActivity.isShowLog) {
                Log.e("tag", "执行drop发生异常");
            }
            e.printStackTrace();
        }
    }
}
