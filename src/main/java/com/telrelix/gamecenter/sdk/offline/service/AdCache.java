/*
 * Reads and writes advertising values through PrefsUtil in stores whose names end with a channel
 * key that each instance reads once from ChannelInfo. getShowAd reads "show_ad" from
 * "adpic_<key>", and the web page URL is stored, read and removed as "web_page" in
 * "webpage_<key>".
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.config.ChannelInfo;
import com.telrelix.gamecenter.sdk.offline.utils.PrefsUtil;

public final class AdCache {

	String channelKey      = ChannelInfo.getChannelKey();

	public final String getShowAd(Context context) {
		return PrefsUtil.getString(context, "adpic_" + channelKey, "show_ad");
	}

	public final void setWebPage(Context context, String url) {
		PrefsUtil.putString(context, "webpage_" + channelKey, "web_page", url);
	}

	public final String getWebPage(Context context) {
		return PrefsUtil.getString(context, "webpage_" + channelKey, "web_page");
	}

    public final void clearWebPage(Context context) {
        PrefsUtil.remove(context, "webpage_" + channelKey, "web_page");
    }

}
