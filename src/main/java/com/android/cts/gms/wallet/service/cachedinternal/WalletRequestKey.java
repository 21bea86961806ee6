package com.android.cts.gms.wallet.service.cachedinternal;

import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;
import java.util.Objects;

/**
 * The key a masked wallet's follow-up task is registered under: the merchant's request, the
 * transaction id, the auto-renew choice and the transaction token.
 */
public final class WalletRequestKey {
    private final byte[] request;
    private final String id;
    private final boolean autoRenew;
    private final String token;

    public WalletRequestKey(com.google.ab.b.a.a.a.a.u request, String id, boolean autoRenew, String token) {
        // The request is kept as bytes, so keys with the same content compare equal, and later
        // changes to the message do not alter the key.
        this.request = MessageNano.toByteArray(request);
        this.id = id;
        this.autoRenew = autoRenew;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WalletRequestKey)) {
            return false;
        }
        WalletRequestKey key = (WalletRequestKey) other;
        // The bytes are compared by content; id and token may be null, and two nulls match.
        return Arrays.equals(request, key.request) && Objects.equals(id, key.id)
                && autoRenew == key.autoRenew && Objects.equals(token, key.token);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode agrees with Arrays.equals, so equal keys give equal hashes.
        return Objects.hash(Arrays.hashCode(request), id, autoRenew, token);
    }
}
