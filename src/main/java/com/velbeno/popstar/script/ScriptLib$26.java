package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.ae;
import com.hlge.lib.b.d;
import com.hlge.lib.h.i;
import com.hlge.lib.i.v;
import com.velbeno.popstar.LauncherListener;

/**
 * One countdown tick: decrements the time, updates the label for the current style, then repeats
 * or ends.
 */
class ScriptLib$26 implements k {
    private final d val$counter;

    ScriptLib$26(d dVar) {
        this.val$counter = dVar;
    }

    public void onEvent(int eventType, a_2 source) {
        ScriptLib.isPlayFireworks = false;
        // Counts down only while no payment is in progress and a game-over screen is showing.
        if (!(ScriptLib.isInPayment || v.c() == null || (!v.c().name.equals("gameover") && !v.c().name.equals("fight_pk_over") && !v.c().name.equals("fight_rank_over")))) {
            i.a(LauncherListener.EFF_OVER_CONTINUE);
            ScriptLib.gameOverTime--;
        }
        if (ScriptLib.gameOver_Style == 0) {
            // Each style has its own label; null labels or textures are skipped.
            if (!(ScriptLib.overTime == null || ((ae) ScriptLib.overTime.texture) == null)) {
                ((ae) ScriptLib.overTime.texture).a(String.valueOf(ScriptLib.gameOverTime));
            }
        } else if (ScriptLib.gameOver_Style == 1) {
            if (ScriptLib.pk_over_time != null && ((ae) ScriptLib.pk_over_time.texture) != null) {
                ((ae) ScriptLib.pk_over_time.texture).a(String.valueOf(ScriptLib.gameOverTime));
            }
        } else if (ScriptLib.rank_over_time != null && ((ae) ScriptLib.rank_over_time.texture) != null) {
            ((ae) ScriptLib.rank_over_time.texture).a(String.valueOf(ScriptLib.gameOverTime));
        }
        // At zero or below, runs the timeout action instead of scheduling another tick.
        if (ScriptLib.gameOverTime <= 0) {
            ScriptLib.timeOverDo();
        } else {
            ScriptLib.updateCountTime(this.val$counter);
        }
    }
}
