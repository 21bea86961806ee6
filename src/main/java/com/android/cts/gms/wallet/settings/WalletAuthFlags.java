/*
 * Holds two auth token-type strings, one for normal use and one for the sandbox, each defaulting
 * to an OAuth 2 scope string.
 */
package com.android.cts.gms.wallet.settings;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags for wallet authentication.
 */
public final class WalletAuthFlags {

	public static final ConfigFlag tokenType = ConfigFlag.of("wallet.auth.token_type",
			"oauth2:https://www.googleapis.com/auth/sierra");
	public static final ConfigFlag sandboxTokenType = ConfigFlag
			.of("wallet.auth.sandbox_token_type",
					"oauth2:https://www.googleapis.com/auth/sierrasandbox");

}
