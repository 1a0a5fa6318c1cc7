/*
 * One second of the over-form countdown: it counts gameOverTime down, shows the value on the over
 * form's timer, and then ends the countdown or schedules the next tick through updateCountTime,
 * which stops the chain once no over form or crystal offer shows.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.graphics.TextTexture;
import com.hlge.lib.display.Displayable;
import com.hlge.lib.util.SoundPlayer;
import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.LauncherListener;

class OverTimeTickListener implements TweenCallback {
    private final Displayable counter;

    OverTimeTickListener(Displayable counter) {
        this.counter = counter;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.isPlayFireworks = false;
        // Counts down only while no payment runs and the current form is gameover, fight_pk_over
        // or fight_rank_over; on the crystal offer the number holds.
        if (!(ScriptLib.isInPayment || FormManager.getCurrentForm() == null || (!FormManager.getCurrentForm().name.equals("gameover") && !FormManager.getCurrentForm().name.equals("fight_pk_over") && !FormManager.getCurrentForm().name.equals("fight_rank_over")))) {
            SoundPlayer.play(LauncherListener.EFF_OVER_CONTINUE);
            ScriptLib.gameOverTime--;
        }
        // gameOver_Style picks the label: 0 is overTime, 1 is pk_over_time, any other value is
        // rank_over_time; a null label or texture is skipped.
        if (ScriptLib.gameOver_Style == 0) {
            if (!(ScriptLib.overTime == null || ((TextTexture) ScriptLib.overTime.texture) == null)) {
                ((TextTexture) ScriptLib.overTime.texture).setText(String.valueOf(ScriptLib.gameOverTime));
            }
        } else if (ScriptLib.gameOver_Style == 1) {
            if (ScriptLib.pk_over_time != null && ((TextTexture) ScriptLib.pk_over_time.texture) != null) {
                ((TextTexture) ScriptLib.pk_over_time.texture).setText(String.valueOf(ScriptLib.gameOverTime));
            }
        } else if (ScriptLib.rank_over_time != null && ((TextTexture) ScriptLib.rank_over_time.texture) != null) {
            ((TextTexture) ScriptLib.rank_over_time.texture).setText(String.valueOf(ScriptLib.gameOverTime));
        }
        // Zero or below ends the countdown; starting from GAME_OVER_TIME 10, that happens on the
        // tenth counted tick.
        if (ScriptLib.gameOverTime <= 0) {
            ScriptLib.timeOverDo();
        } else {
            ScriptLib.updateCountTime(this.counter);
        }
    }
}
