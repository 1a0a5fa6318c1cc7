/*
 * Wraps a RankService built from the given context and forwards three ranking queries to it. The
 * query, sort order, page, size, period and user id are passed through as given, and results come
 * back unchanged.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;
import android.util.Log;

import com.telrelix.gamecenter.sdk.offline.models.ListResult;
import com.telrelix.gamecenter.sdk.offline.models.RankQuery;

public final class RankApi {

    private Context context = null;

    private RankService rankService = null;

    public RankApi(Context context) {
        this.context = context;
        rankService = new RankService(this.context);
    }

    public final ListResult getRankData(RankQuery rankVO, int page, int size, int period) {
        // Logs each call at info level under the "Unity" tag before delegating.
        Log.i("Unity", "enter getRankData");
        return rankService.getRankData(rankVO, page, size, period);
    }

    public final ListResult getRankDataByKey(RankQuery rankVO,
                                                String order) {
        return rankService.getRankDataByKey(rankVO, order);
    }

    public final ListResult getRankPage(RankQuery rankVO,
                                               String order, int page, int size,
                                               int period, int userId) {
        return rankService.getRankPage(rankVO, order, page, size, period, userId);
    }

}
