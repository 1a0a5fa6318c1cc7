package com.velbeno.popstar.script;

import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;

/**
 * Sends the new nickname to the server off the main thread.
 */
class ScriptLib$30 extends Thread {
    final ScriptLib this$0;

    ScriptLib$30(ScriptLib this$0) {
        super();
        this.this$0 = this$0;
    }

    public void run() {
        try {
            // Keeps the name locally only after the server accepts it; otherwise returns to the
            // title.
            if (SeiverData.updateNickName(ScriptLib.name)) {
                PersonalData.personName = ScriptLib.name;
                PersonalData.saveInitPerson();
                ScriptLib.showEffectExit("gameperson", new ScriptLib$30$1(this));
                return;
            }
            FormManager.showForm(null, "intertitle");
        } catch (Exception e) {
        }
    }
}
