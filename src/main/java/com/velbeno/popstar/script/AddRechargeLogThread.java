/*
 * Runs SeiverData.addRechargeLog on its own thread with the index, id and money strings fixed at
 * construction, so the caller does not wait for it.
 */
package com.velbeno.popstar.script;

import com.velbeno.popstar.SeiverData;

class AddRechargeLogThread extends Thread {
    private final String index;
    private final String id;
    private final String money;

    AddRechargeLogThread(String s, String s1, String s2) {
        index = s;
        id = s1;
        money = s2;
    }

    @Override
    public void run() {
        SeiverData.addRechargeLog(index, id, money);
    }
}
