package com.telrelix.gamecenter.sdk.offline.callback;

/**
 * The game's sign-in listener; the SDK keeps it in MessageDispatcher.loginCallback.
 */
public interface SdkCallback {
}
