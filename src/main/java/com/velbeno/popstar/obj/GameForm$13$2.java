package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.f_2;
import com.hlge.lib.i.v;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Runs after every leftover box has burst; it hides the tally and pays out any bonus.
 */
class GameForm$13$2 implements k {
    final GameForm$13 outer;

    GameForm$13$2(GameForm$13 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, a_2 source) {
        ScriptLib.score_cal.setValid(false);
        ScriptLib.level_reward.setValid(false);
        // A positive bonus first flies to 165,166 and is added to the score in the follow-on step.
        if (this.outer.gameForm.bonusScore > 0) {
            ((g) g.a(ScriptLib.level_reward_num, 0, 0.5f).a(165.0f, 166.0f).a(f_2.a_3)).a(new GameForm$13$2$1(this));
            return;
        }
        // A zero bonus skips the animation and ends the round straight away.
        ScriptLib.level_reward_num.setValid(false);
        this.outer.gameForm.showScore();
        if (ScriptLib.gamePatten == 0) {
            this.outer.gameForm.isPass();
        } else if (ScriptLib.gamePatten == 1) {
            v.a(null, "fight_pk_over");
        } else if (ScriptLib.gamePatten == 2) {
            v.a(null, "fight_rank_over");
        }
    }
}
