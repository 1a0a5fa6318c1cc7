package com.velbeno.popstar.script;

import com.velbeno.popstar.SeiverData;

/**
 * Fetches the machine ID on a background thread.
 */
class ScriptLib$3 extends Thread {
    ScriptLib$3() {
    }

    public void run() {
        SeiverData.getMachId();
    }
}
