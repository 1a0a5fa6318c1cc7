/*
 * Limits how often background message checks run: checkMessages starts a MessageCheckThread only
 * when at least Config.messageCheckInterval seconds have passed since lastCheckTime. lastCheckTime
 * is static and starts at -1, so the first call qualifies, and only the thread moves it forward,
 * after queuing a message.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;
import android.os.Handler;

import com.telrelix.gamecenter.sdk.offline.config.Config;

public final class MessageChecker {

    /**
     * Shared by all instances and written by MessageCheckThread.
     */
    static long         lastCheckTime     = -1L;

    Context             context           = null;

    /**
     * Read by MessageCheckThread through its owner reference.
     */
    MessageRepository   messageRepository = null;

    private boolean     enabled           = true;
    private Handler     checkHandler      = new CheckHandler(this);

    public MessageChecker(Context context) {
        this.context = context;
        messageRepository = new MessageRepository(this.context);
    }

    public final void checkMessages() {
        long currentTimestamp = System.currentTimeMillis();
        // the interval is configured in seconds
        if (currentTimestamp - MessageChecker.lastCheckTime >= Config.messageCheckInterval * 1000) {
            // Each qualifying call starts its own thread, so calls in quick succession before any
            // message is queued can run several checks at once.
            MessageCheckThread checkThread = new MessageCheckThread(this);
            checkThread.start();
        }
    }

}
