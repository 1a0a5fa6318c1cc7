/*
 * Leaves the game form according to ScriptLib.gamePatten. Value 0 saves the game status and shows
 * main, 1 shows fight_pk_over, and any other value shows fight_rank_over.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.obj.SaveStatus;

class LeaveGameFormListener implements TweenCallback {
    final ScriptLib scriptLib;

    LeaveGameFormListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        if (ScriptLib.gamePatten == 0) {
            // Only pattern 0 saves status, and it does so before the form changes; the PK and rank
            // paths save nothing here.
            SaveStatus.saveGameStatus(ScriptLib.gameForm, true);
            FormManager.showForm(null, "main", false, new Object[0]);
        } else if (ScriptLib.gamePatten == 1) {
            FormManager.showForm(null, "fight_pk_over");
        } else {
            FormManager.showForm(null, "fight_rank_over");
        }
    }
}
