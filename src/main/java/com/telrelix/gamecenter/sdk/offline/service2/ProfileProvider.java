package com.telrelix.gamecenter.sdk.offline.service2;

import android.content.Context;

import com.telrelix.gamecenter.sdk.offline.service.ProfileService;

/**
 * Thin delegate to ProfileService; every call goes straight through to it.
 */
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
