/*
 * Gets an account's messages from MessageService and picks the last one of type 101, returning
 * null if the list is null, empty or has none of that type.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.PushMessage;

import java.util.ArrayList;

public final class MessageRepository {

	private Context context = null;

	private MessageService messageService = null;

	public MessageRepository(Context context) {
		this.context = context;
		messageService = new MessageService(context);
	}

	/**
	 * The whole list is scanned and each match overwrites the previous one, so the last in list
	 * order wins: for [101a, 5, 101b] it returns 101b.
	 */
	public final PushMessage findLatestMessage(String userAccount) {
	   PushMessage message = null;

        ArrayList msgs = messageService.getMessages(userAccount);
        if (msgs != null && msgs.size() > 0) {
            for (int i = 0; i < msgs.size(); i++) {
                PushMessage msg = (PushMessage)msgs.get(i);
                if (msg.type == 101) {
                    message = msg;
                }
            }
        }

	   return message;
	}

}
