/*
 * Middle step for the last box of a pop, reached 0.2 s after PopLastBoxBurstListener's effect:
 * removes that box, then 0.01 s later runs PopBoxDropListener, which calls boxDrop.
 */
package com.velbeno.popstar.obj;

import android.util.Log;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;
import com.velbeno.popstar.NewActivity;

class PopBoxClearListener implements TweenCallback {
    final PopLastBoxBurstListener burst;
    private final int col;
    private final int row;

    PopBoxClearListener(PopLastBoxBurstListener burst, int row, int col) {
        this.burst = burst;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        try {
            // The null check lets an emptied cell still lead on to the drop.
            if (this.burst.gameForm.boxArray[this.row][this.col] != null) {
                this.burst.gameForm.boxArray[this.row][this.col].dispose();
                this.burst.gameForm.boxArray[this.row][this.col] = null;
            }
            TweenHelper.delay(new Displayable(null), 0.01f).setCallback(new PopBoxDropListener(this));
        } catch (Exception e) {
            if (NewActivity.isShowLog) {
                Log.e("tag", "执行drop发生异常");
            }
            e.printStackTrace();
        }
    }
}
