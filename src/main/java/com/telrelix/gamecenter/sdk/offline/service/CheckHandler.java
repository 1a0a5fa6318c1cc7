/*
 * A Handler tied to one MessageChecker; handleMessage reads msg.what and does nothing further.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.os.Handler;
import android.os.Message;

final class CheckHandler extends Handler {

    final MessageChecker owner;

    CheckHandler(MessageChecker owner) {
        this.owner = owner;
    }

    public final void handleMessage(Message msg) {
        int what = msg.what;
    }
}
