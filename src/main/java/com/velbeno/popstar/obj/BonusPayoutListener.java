/*
 * Runs after the leftover sweep and hides the bonus banners. With a bonus, it tweens the bonus
 * figure and hands on to BonusAddListener. With no bonus, it ends the stage at once by the same
 * mode switch that BonusAddListener uses.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.script.ScriptLib;

class BonusPayoutListener implements TweenCallback {
    final LeftoverSweepListener sweep;

    BonusPayoutListener(LeftoverSweepListener sweep) {
        this.sweep = sweep;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.score_cal.setValid(false);
        ScriptLib.level_reward.setValid(false);
        // With a bonus of 0 or less nothing is added, so the score is only shown again.
        if (this.sweep.gameForm.bonusScore > 0) {
            // The figure tweens toward (165, 166) over 0.5 s, and the score is added only when
            // this tween ends, through the callback.
            Tween.to(ScriptLib.level_reward_num, 0, 0.5f).target(165.0f, 166.0f).start(Engine.tweenManager).setCallback(new BonusAddListener(this));
            return;
        }
        ScriptLib.level_reward_num.setValid(false);
        this.sweep.gameForm.showScore();
        if (ScriptLib.gamePatten == 0) {
            this.sweep.gameForm.isPass();
        } else if (ScriptLib.gamePatten == 1) {
            FormManager.showForm(null, "fight_pk_over");
        } else if (ScriptLib.gamePatten == 2) {
            FormManager.showForm(null, "fight_rank_over");
        }
    }
}
