package com.velbeno.popstar.script;

import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;

/**
 * Requests a PK opponent in the background.
 */
class ScriptLib$38 extends Thread {
    final ScriptLib this$0;

    ScriptLib$38(ScriptLib this$0) {
        super();
        this.this$0 = this$0;
    }

    public void run() {
        try {
            if (SeiverData.addPKPlace()) {
                // Matched to ourselves, so fetch another opponent without charging.
                if (((String) SeiverData.PK_Rival.get("uuid")).equals(PersonalData.UID)) {
                    this.this$0.refushRival();
                    return;
                }
                // Crystals are charged only when the refresh was requested by the player, state 1.
                if (ScriptLib.refushRivalState == 1) {
                    PersonalData.updatePersonCrytal(-PaymentLib.FIGHT_PK_REFUSH);
                    ScriptLib.addPlace("1", ScriptLib.Item_PK_Refush, null);
                }
                ScriptLib.rivalInit();
                ScriptLib.isRefushRivalOver = true;
                this.this$0.setStopInterTime();
                return;
            }
            // Failure and exceptions both retry and restart the interval timer.
            this.this$0.refushRival();
            this.this$0.setStarInterTime();
        } catch (Exception e) {
            this.this$0.refushRival();
            this.this$0.setStarInterTime();
        }
    }
}
