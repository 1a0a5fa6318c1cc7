/*
 * Requests pages of a rank list from the server through DataService.request. The two shorter
 * methods fill in default values and pass everything to getRankPage.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.models.ListResult;
import com.telrelix.gamecenter.sdk.offline.models.RankQuery;

import org.json.JSONObject;

/**
 * Pages of a rank list; order is "desc" (best first, the default) or "asc", pages count from 1.
 */
public class RankService {

	public RankService(Context context) {
	}

	public ListResult getRankData(RankQuery query, int page, int size, int period) {
		// Page, size and period come from the caller, and user 0 is sent.
		return getRankPage(query, "desc", page, size, period, 0);
	}

	public ListResult getRankDataByKey(RankQuery query, String order) {
		// Asks for the first page of ten, with period 0 and user 0.
		return getRankPage(query, order, 1, 10, 0, 0);
	}

	public ListResult getRankPage(RankQuery query, String order, int page, int size, int period, int userId) {
		try {
			JSONObject reply = DataService.request("rank", new JSONObject().put("type", query.type).put("order", order)
					.put("page", page).put("size", size).put("period", period).put("uid", Integer.toString(userId)));
			// Any non-null reply gives a result whatever its status, so callers must check status.
			// data is null when the reply has no array.
			if (reply != null) {
				ListResult result = new ListResult();
				result.status = reply.optInt("status");
				result.data = reply.optJSONArray("data");
				return result;
			}
		} catch (Exception e) {
		}
		// Reached when the reply is null or an exception is thrown, for example when query is
		// null.
		return null;
	}
}
