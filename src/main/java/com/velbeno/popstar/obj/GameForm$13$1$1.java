package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.graphics.TextTexture;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Clears one remaining box at the end of a level and takes its penalty off the bonus.
 */
class GameForm$13$1$1 implements TweenCallback {
    final GameForm$13$1 outer;
    private final int col;
    private final int row;

    GameForm$13$1$1(GameForm$13$1 parent, int row, int col) {
        this.outer = parent;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        if (this.outer.outer.gameForm.boxArray[this.row][this.col] != null) {
            this.outer.outer.gameForm.boxArray[this.row][this.col].dispose();
            this.outer.outer.gameForm.boxArray[this.row][this.col] = null;
        }
        // remainNum reaching 0 on increment means the board was cleared, which grants the full
        // 2000.
        this.outer.outer.gameForm.remainNum++;
        if (this.outer.outer.gameForm.remainNum == 0) {
            this.outer.outer.gameForm.bonusScore = 2000;
        } else {
            if (this.outer.outer.gameForm.bonusScore >= 0) {
                // Penalty grows with the count: the third box costs 3*40-20 = 100.
                this.outer.outer.gameForm.bonusScore -= (this.outer.outer.gameForm.remainNum * 40) - 20;
                ((TextTexture) ScriptLib.score_cal_num.texture).setText(Integer.toString((this.outer.outer.gameForm.remainNum * 40) - 20));
                // The shown reward never goes negative; it displays 0 instead.
                if (this.outer.outer.gameForm.bonusScore >= 0) {
                    ((TextTexture) ScriptLib.level_reward_num.texture).setText(Integer.toString(this.outer.outer.gameForm.bonusScore));
                } else {
                    ((TextTexture) ScriptLib.level_reward_num.texture).setText("0");
                }
                ScriptLib.score_cal.setValid(true);
            }
            // Clamps the bonus at 0 and hides the per-box penalty once the bonus is used up.
            if (this.outer.outer.gameForm.bonusScore <= 0) {
                this.outer.outer.gameForm.bonusScore = 0;
                ScriptLib.score_cal.setValid(false);
            }
        }
    }
}
