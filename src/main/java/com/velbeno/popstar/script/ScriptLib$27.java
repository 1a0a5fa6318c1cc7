package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;
import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;

/**
 * Restarts from the over form, charging crystals and recording the item.
 */
class ScriptLib$27 implements k {
    ScriptLib$27() {
    }

    public void onEvent(int eventType, a_2 source) {
        // Runs before the form is closed and the level restarts.
        v.a(11);
        ScriptLib.isCloseOverForm = false;
        ScriptLib.gameForm.restarLevel();
        PersonalData.updatePersonCrytal(-PaymentLib.gameOverRestar);
        ScriptLib.addPlace("1", ScriptLib.Item_N_Over, null);
    }
}
