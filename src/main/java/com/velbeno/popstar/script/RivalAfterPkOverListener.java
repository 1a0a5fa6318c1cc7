/*
 * Restores the PK lobby after a PK over form: a rival that already has a score is shown at once,
 * otherwise a new one is fetched; the battle badges refresh in both cases.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.SeiverData;

class RivalAfterPkOverListener implements TweenCallback {
    final ScriptLib scriptLib;

    RivalAfterPkOverListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        // With no rival map nothing refreshes, but isPKOverEffOver is still cleared, so formShow
        // runs this path only once per over form.
        if (SeiverData.PK_Rival != null) {
            if (SeiverData.PK_Rival.containsKey("score")) {
                ScriptLib.refushRivalState = 0;
                ScriptLib.rivalInit();
                ScriptLib.isRefushRivalOver = true;
            } else {
                ScriptLib.refushRivalState = 0;
                this.scriptLib.refushRival();
                ScriptLib.isRefushRivalOver = false;
            }
            ScriptLib.isRefushBattleOver = false;
            ScriptLib.refushBattle();
        }
        ScriptLib.isPKOverEffOver = false;
    }
}
