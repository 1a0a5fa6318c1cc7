/*
 * Runs one background check for the newest type-101 push message of the current account, using a
 * null account id when no one is signed in. For a found message, the referenced app is taken from
 * MessageDispatcher.cachedItems or fetched through AppService and then cached. Only when app info
 * exists is the message queued with pushMessage and MessageChecker.lastCheckTime set to now, which
 * delays further checks for the configured interval.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.api.AccountAPI;
import com.telrelix.gamecenter.sdk.offline.models.Account;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;
import com.telrelix.gamecenter.sdk.offline.util.LogUtil;

final class MessageCheckThread extends Thread {

    final MessageChecker owner;

    MessageCheckThread(MessageChecker owner) {
        this.owner = owner;
    }

    public final void run() {
        Account currentAccount = AccountAPI.getCurrentAccount();
        String accountId = currentAccount != null ? currentAccount.userInfo.userId : null;
        PushMessage latestMsg = owner.messageRepository.findLatestMessage(accountId);
        if (latestMsg != null) {
            if (latestMsg.type == 101) {
                // A cache hit skips the AppService call.
                GameInfo item = (GameInfo) MessageDispatcher.cachedItems.get(latestMsg.appId);
                if (item == null) {
                    item = new AppService(owner.context).getAppInfo(latestMsg.appId);
                    if (item != null) {
                        // Cached under item.id rather than the message's appId, so later lookups
                        // hit only when the two ids match.
                        MessageDispatcher.cachedItems.put(item.id, item);
                    }
                }
                if (item != null) {
                    MessageDispatcher.pushMessage(latestMsg);
                    // Only a queued message moves the timestamp, so after a failed lookup the next
                    // checkMessages call starts another thread.
                    MessageChecker.lastCheckTime = System.currentTimeMillis();
                } else {
                    LogUtil.log("debug", "app is empty");
                }
            }
        } else {
            LogUtil.log("debug", "sms is empty");
        }
    }

}
