/*
 * Restarts the level from the game-over form. It sends message 11 to FormManager, clears
 * isCloseOverForm and restarts ScriptLib.gameForm. It then passes minus PaymentLib.gameOverRestar
 * to PersonalData.updatePersonCrytal and records the use through ScriptLib.addPlace.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;

class CloseGameOverRestartListener implements TweenCallback {
    CloseGameOverRestartListener() {
    }

    public void onEvent(int eventType, BaseTween source) {
        FormManager.sendMessage(11);
        ScriptLib.isCloseOverForm = false;
        ScriptLib.gameForm.restarLevel();
        PersonalData.updatePersonCrytal(-PaymentLib.gameOverRestar);
        ScriptLib.addPlace("1", ScriptLib.Item_N_Over, null);
    }
}
