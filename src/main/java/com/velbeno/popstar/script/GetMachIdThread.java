/*
 * Calls SeiverData.getMachId on a separate thread once started.
 */
package com.velbeno.popstar.script;

import com.velbeno.popstar.SeiverData;

class GetMachIdThread extends Thread {
    GetMachIdThread() {
    }

    public void run() {
        SeiverData.getMachId();
    }
}
