package com.android.cts.gms.wallet.shared;

import com.android.cts.gms.wallet.settings.WalletAuthFlags;

/** The auth token type the wallet asks for: production (environment 1) or the sandbox. */
public final class AuthScopes {
    private AuthScopes() {
    }

    /**
     * Only 1 gets the production token type. Every other value, including 0, 2 and 21, gets the
     * sandbox type.
     */
    public static String forEnvironment(int environment) {
        return (String) (environment == 1 ? WalletAuthFlags.tokenType.get()
                : WalletAuthFlags.sandboxTokenType.get());
    }
}
