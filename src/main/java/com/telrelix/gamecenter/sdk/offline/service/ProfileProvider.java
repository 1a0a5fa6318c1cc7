/*
 * Creates a ProfileService from the context and passes getInfo and hasFlag calls through to it
 * unchanged.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;

public final class ProfileProvider {

    ProfileService infoService = null;

    public ProfileProvider(Context context) {
        infoService = new ProfileService(context);
    }

    public final String getInfo() {
        return infoService.getInfo();
    }

    public final boolean hasFlag(String flag) {
        return infoService.hasFlag(flag);
    }

}
