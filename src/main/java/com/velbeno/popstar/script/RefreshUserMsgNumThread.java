/*
 * Background thread that passes the unread user-message count to ScriptLib.updatenum, or "0" if
 * the fetch throws.
 */
package com.velbeno.popstar.script;

import com.velbeno.popstar.SeiverData;

class RefreshUserMsgNumThread extends Thread {
    RefreshUserMsgNumThread() {
    }

    public void run() {
        String number = "0";
        try {
            number = SeiverData.getUserMsgList();
        } catch (Exception e) {
        }
        ScriptLib.updatenum(number);
    }
}
