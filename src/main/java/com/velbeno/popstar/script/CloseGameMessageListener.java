/*
 * Runs after a game message closes. For a game-over message with gameOverTime at zero or below, it
 * restarts the main music and switches forms by gameOver_Style. If time remains, it only sets
 * isInOverFrom.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.util.SoundPlayer;
import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.LauncherListener;

class CloseGameMessageListener implements TweenCallback {
    CloseGameMessageListener() {
    }

    public void onEvent(int eventType, BaseTween source) {
        if (ScriptLib.isMessageStyle_over) {
            if (ScriptLib.gameOverTime <= 0) {
                if (SoundPlayer.musicEnabled) {
                    SoundPlayer.playMusic(LauncherListener.MAIN_BACK);
                }
                ScriptLib.isCloseOverForm = false;
                // Style 0 shows main alone, while styles 1 and 2 show main and then the PK or rank
                // fight form. Any other value shows nothing.
                if (ScriptLib.gameOver_Style == 0) {
                    FormManager.showForm(null, "main", false, new Object[0]);
                } else if (ScriptLib.gameOver_Style == 1) {
                    FormManager.showForm(null, "main");
                    FormManager.showForm(null, "gamefight_pk");
                } else if (ScriptLib.gameOver_Style == 2) {
                    FormManager.showForm(null, "main");
                    FormManager.showForm(null, "gamefight_rank");
                }
            } else {
                ScriptLib.isInOverFrom = true;
            }
        }
        // Cleared on every path, so a later close is not taken for a game-over message unless the
        // flag is set again.
        ScriptLib.isMessageStyle_over = false;
    }
}
