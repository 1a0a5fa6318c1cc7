package com.telrelix.gamecenter.sdk.offline.api;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.models.Account;

public final class AccountAPI {

	/**
	 * The account SdkAPI.initAPI signed in, or null.
	 */
	public static Account getCurrentAccount() {
		// Only signIn sets this, and only on a positive login status. A failed login leaves the
		// previous value.
		return MessageDispatcher.currentAccount;
	}
}
