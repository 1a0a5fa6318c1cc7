package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.velbeno.popstar.script.ScriptLib;

/**
 * Bursts a single box at row and column and clears its cell at once.
 */
class GameForm$14 implements k {
    final GameForm gameForm;
    private final int col;
    private final int row;

    GameForm$14(GameForm gameForm2, int row, int col) {
        this.gameForm = gameForm2;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, a_2 source) {
        // Null check keeps a cell already cleared from being burst twice.
        if (this.gameForm.boxArray[this.row][this.col] != null) {
            this.gameForm.bubbleFly(this.gameForm, this.col * 48, (this.row * 50) + ScriptLib.BOX_DIS_GROUND, this.gameForm.boxArray[this.row][this.col].actionId);
            // Disposed before the cell is cleared, so the array never holds a disposed box.
            this.gameForm.boxArray[this.row][this.col].dispose();
            this.gameForm.boxArray[this.row][this.col] = null;
        }
    }
}
