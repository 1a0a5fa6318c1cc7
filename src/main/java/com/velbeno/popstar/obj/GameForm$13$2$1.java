package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Adds the bonus to the score after its fly animation, then ends the round for the current
 * pattern.
 */
class GameForm$13$2$1 implements TweenCallback {
    final GameForm$13$2 outer;

    GameForm$13$2$1(GameForm$13$2 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.level_reward_num.setValid(false);
        ScriptLib.score += this.outer.outer.gameForm.bonusScore;
        this.outer.outer.gameForm.showScore();
        // Pattern 0 goes on to the pass check, 1 to the pk-over view, 2 to the rank-over view.
        if (ScriptLib.gamePatten == 0) {
            this.outer.outer.gameForm.isPass();
        } else if (ScriptLib.gamePatten == 1) {
            FormManager.showForm(null, "fight_pk_over");
        } else if (ScriptLib.gamePatten == 2) {
            FormManager.showForm(null, "fight_rank_over");
        }
    }
}
