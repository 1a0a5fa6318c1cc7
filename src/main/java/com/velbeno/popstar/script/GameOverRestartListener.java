/*
 * Restarts the level through ScriptLib.gameForm and clears isInOverFrom. It charges the restart by
 * passing minus PaymentLib.gameOverRestar to updatePersonCrytal and records it with addPlace.
 * Unlike CloseGameOverRestartListener, it sends no form message and clears a different flag.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;

class GameOverRestartListener implements TweenCallback {
    final ScriptLib scriptLib;

    GameOverRestartListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.gameForm.restarLevel();
        ScriptLib.isInOverFrom = false;
        PersonalData.updatePersonCrytal(-PaymentLib.gameOverRestar);
        ScriptLib.addPlace("1", ScriptLib.Item_N_Over, null);
    }
}
