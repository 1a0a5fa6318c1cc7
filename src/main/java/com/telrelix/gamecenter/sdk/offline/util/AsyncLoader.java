package com.telrelix.gamecenter.sdk.offline.util;

/**
 * The loader a list adapter may be attached with (BaseListAdapter.attachView); the SDK's lists
 * load their pictures through DrawableCache and use no member of it.
 */
public final class AsyncLoader {
}
