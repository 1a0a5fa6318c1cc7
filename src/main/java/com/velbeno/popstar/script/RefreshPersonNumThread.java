/*
 * Background thread that fetches the PK count ("11") and rank count ("1") from SeiverData into the
 * fight lobby's two labels.
 */
package com.velbeno.popstar.script;

import com.hlge.lib.graphics.TextTexture;
import com.velbeno.popstar.SeiverData;

class RefreshPersonNumThread extends Thread {
    final ScriptLib scriptLib;

    RefreshPersonNumThread(ScriptLib scriptLib) {
        super();
        this.scriptLib = scriptLib;
    }

    public void run() {
        try {
            // A "fail" answer leaves both labels unchanged; any exception, such as a null label,
            // is swallowed.
            if (!SeiverData.getPersonNum("11").equals("fail")) {
                ((TextTexture) ScriptLib.person_pk_num.texture).setText(SeiverData.getPersonNum("11"));
                ((TextTexture) ScriptLib.person_rank_num.texture).setText(SeiverData.getPersonNum("1"));
            }
        } catch (Exception e) {
        }
    }
}
