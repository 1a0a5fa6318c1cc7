/*
 * Background thread that sends ScriptLib.name to the server as the new nickname. On success it
 * stores and saves the name in PersonalData and leaves the gameperson screen toward
 * ProfileToFightLobbyListener; otherwise it shows the intertitle form.
 */
package com.velbeno.popstar.script;

import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;

class UpdateNickNameThread extends Thread {
    final ScriptLib scriptLib;

    UpdateNickNameThread(ScriptLib scriptLib) {
        super();
        this.scriptLib = scriptLib;
    }

    public void run() {
        try {
            if (SeiverData.updateNickName(ScriptLib.name)) {
                PersonalData.personName = ScriptLib.name;
                PersonalData.saveInitPerson();
                ScriptLib.showEffectExit("gameperson", new ProfileToFightLobbyListener(this));
                // Returning here keeps the success path from also opening intertitle.
                return;
            }
            FormManager.showForm(null, "intertitle");
        } catch (Exception e) {
        }
    }
}
