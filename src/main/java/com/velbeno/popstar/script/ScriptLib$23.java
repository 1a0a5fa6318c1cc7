package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;

/**
 * Restarts the level and charges the restart crystal cost.
 */
class ScriptLib$23 implements k {
    final ScriptLib this$0;

    ScriptLib$23(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        ScriptLib.gameForm.restarLevel();
        ScriptLib.isInOverFrom = false;
        // Negated cost, so crystals are subtracted; the item use is then recorded.
        PersonalData.updatePersonCrytal(-PaymentLib.gameOverRestar);
        ScriptLib.addPlace("1", ScriptLib.Item_N_Over, null);
    }
}
