/*
 * Last step for each leftover cell: disposes the box, counts it in remainNum and lowers
 * bonusScore, updating the score_cal_num and level_reward_num labels. After a deduction, a bonus
 * at or below 0 is clamped to 0 and score_cal is hidden.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.graphics.TextTexture;
import com.velbeno.popstar.script.ScriptLib;

class LeftoverPenaltyListener implements TweenCallback {
    final LeftoverBurstListener burst;
    private final int col;
    private final int row;

    LeftoverPenaltyListener(LeftoverBurstListener burst, int row, int col) {
        this.burst = burst;
        this.row = row;
        this.col = col;
    }

    public void onEvent(int type, BaseTween source) {
        if (this.burst.sweep.gameForm.boxArray[this.row][this.col] != null) {
            // Disposing and nulling together keeps boxArray from pointing at a released box, and
            // the null check lets a repeated event pass.
            this.burst.sweep.gameForm.boxArray[this.row][this.col].dispose();
            this.burst.sweep.gameForm.boxArray[this.row][this.col] = null;
        }
        // remainNum is raised even when the cell was already empty.
        this.burst.sweep.gameForm.remainNum++;
        // If the count is exactly 0 after the increment, the bonus is set to 2000 and nothing is
        // deducted.
        if (this.burst.sweep.gameForm.remainNum == 0) {
            this.burst.sweep.gameForm.bonusScore = 2000;
        } else {
            if (this.burst.sweep.gameForm.bonusScore >= 0) {
                // The deduction is remainNum * 40 - 20, so 1 costs 20, 2 costs 60 and 3 costs 100.
                // Starting from 2000 with remainNum counting 1, 2, 3 and so on, the total 20 * n *
                // n reaches 2000 at the tenth box.
                this.burst.sweep.gameForm.bonusScore -= (this.burst.sweep.gameForm.remainNum * 40) - 20;
                ((TextTexture) ScriptLib.score_cal_num.texture).setText(Integer.toString((this.burst.sweep.gameForm.remainNum * 40) - 20));
                // A negative remainder is shown as 0 rather than as a minus figure.
                if (this.burst.sweep.gameForm.bonusScore >= 0) {
                    ((TextTexture) ScriptLib.level_reward_num.texture).setText(Integer.toString(this.burst.sweep.gameForm.bonusScore));
                } else {
                    ((TextTexture) ScriptLib.level_reward_num.texture).setText("0");
                }
                ScriptLib.score_cal.setValid(true);
            }
            // This also runs when the bonus was already at or below 0 before this step, so the
            // value stays 0 and the label stays hidden.
            if (this.burst.sweep.gameForm.bonusScore <= 0) {
                this.burst.sweep.gameForm.bonusScore = 0;
                ScriptLib.score_cal.setValid(false);
            }
        }
    }
}
