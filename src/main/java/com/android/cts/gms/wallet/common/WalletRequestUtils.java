package com.android.cts.gms.wallet.common;

import com.android.cts.gms.wallet.MaskedWalletRequest;

/** Copies of the requests that client apps send. */
public final class WalletRequestUtils {
    private WalletRequestUtils() {
    }

    /** A copy of the request (its cart shared), so that the service's changes stay its own. */
    public static MaskedWalletRequest copy(MaskedWalletRequest request) {
        MaskedWalletRequest copy = MaskedWalletRequest.toBuilder(request).request;
        // The copy takes the request's own allowedCountries array rather than a new one, so writes
        // into its elements reach both.
        copy.allowedCountries = request.allowedCountries;
        return copy;
    }
}
