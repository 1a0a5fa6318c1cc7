package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Bursts one leftover box, then waits 0.1s before removing it and counting the penalty.
 */
class GameForm$13$1 implements TweenCallback {
    final GameForm$13 outer;
    private final int col;
    private final int row;

    GameForm$13$1(GameForm$13 parent, int row, int col) {
        this.outer = parent;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        // Skips a cell that was already cleared, so it adds no penalty.
        if (this.outer.gameForm.boxArray[this.row][this.col] != null) {
            // Columns are 48 px and rows 50 px apart, with rows offset by BOX_DIS_GROUND.
            this.outer.gameForm.bubbleFly(this.outer.gameForm, this.col * 48, (this.row * 50) + ScriptLib.BOX_DIS_GROUND, this.outer.gameForm.boxArray[this.row][this.col].actionId);
            TweenHelper.delay(new Displayable(null), 0.1f).setCallback(new GameForm$13$1$1(this, this.row, this.col));
        }
    }
}
