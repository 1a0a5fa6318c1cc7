/*
 * Last step of the stage-end bonus. Once the bonus figure's tween ends, the bonus goes into the
 * score and the result follows by mode: gamePatten 0 runs GameForm.isPass, and 1 and 2 open the
 * fight over forms.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.script.ScriptLib;

class BonusAddListener implements TweenCallback {
    final BonusPayoutListener payout;

    BonusAddListener(BonusPayoutListener payout) {
        this.payout = payout;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.level_reward_num.setValid(false);
        // bonusScore is what LeftoverSweepListener left of 2000 after the leftover stars. It is
        // above 0 here, because BonusPayoutListener only starts this callback then.
        ScriptLib.score += this.payout.sweep.gameForm.bonusScore;
        this.payout.sweep.gameForm.showScore();
        if (ScriptLib.gamePatten == 0) {
            this.payout.sweep.gameForm.isPass();
        } else if (ScriptLib.gamePatten == 1) {
            FormManager.showForm(null, "fight_pk_over");
        } else if (ScriptLib.gamePatten == 2) {
            FormManager.showForm(null, "fight_rank_over");
        }
    }
}
