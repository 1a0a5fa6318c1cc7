/*
 * Background thread that asks SeiverData for a PK rival and settles the lobby state from the
 * answer.
 */
package com.velbeno.popstar.script;

import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;

class RefreshRivalThread extends Thread {
    final ScriptLib scriptLib;

    RefreshRivalThread(ScriptLib scriptLib) {
        super();
        this.scriptLib = scriptLib;
    }

    public void run() {
        try {
            if (SeiverData.addPKPlace()) {
                // Drawing oneself counts as no rival: a new draw starts and nothing is charged.
                if (((String) SeiverData.PK_Rival.get("uuid")).equals(PersonalData.UID)) {
                    this.scriptLib.refushRival();
                    return;
                }
                // State 1 marks a paid redraw from pkRefash; its crystals are taken only once a
                // rival has come, and the spend is logged.
                if (ScriptLib.refushRivalState == 1) {
                    PersonalData.updatePersonCrytal(-PaymentLib.FIGHT_PK_REFUSH);
                    ScriptLib.addPlace("1", ScriptLib.Item_PK_Refush, null);
                }
                ScriptLib.rivalInit();
                ScriptLib.isRefushRivalOver = true;
                this.scriptLib.setStopInterTime();
                return;
            }
            // On failure or any exception, another draw starts and setStarInterTime arms the
            // network-wait check.
            this.scriptLib.refushRival();
            this.scriptLib.setStarInterTime();
        } catch (Exception e) {
            this.scriptLib.refushRival();
            this.scriptLib.setStarInterTime();
        }
    }
}
