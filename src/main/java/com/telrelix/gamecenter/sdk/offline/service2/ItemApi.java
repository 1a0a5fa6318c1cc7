package com.telrelix.gamecenter.sdk.offline.service2;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.models.ListResult;
import com.telrelix.gamecenter.sdk.offline.service.ItemService;

/**
 * Delegates game and item lookups to ItemService unchanged, passing visible through as given.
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

    public final ListResult getItemInfo(String gameId, int visible) {
        return itemService.getItemInfo(gameId, visible);
    }

}
