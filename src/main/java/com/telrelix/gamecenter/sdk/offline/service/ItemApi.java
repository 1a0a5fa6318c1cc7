/*
 * Creates its own ItemService from the context and returns its results as they are: game info by
 * string id, and item info by user id and numeric game id.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.models.CommitResult;

/**
 * Delegates game and item lookups to ItemService unchanged.
 */
public final class ItemApi {

    private Context context = null;

    private ItemService itemService = null;

    public ItemApi(Context context) {
        this.context = context;
        itemService = new ItemService(context);
    }

    public final GameInfo getGameInfo(String gameId) {
        return itemService.getGameInfo(gameId);
    }

    public final CommitResult getItemInfo(String userId, int gameId) {
        return itemService.getItemInfo(userId, gameId);
    }

}
