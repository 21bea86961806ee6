package com.android.cts.gms.auth.setup.d2d.proto;

/** The per-account values of a setup payload, found by the account's name (key). */
public final class TokenEntry {
    /**
     * Compared with AccountEntry.name; nothing here keeps keys unique.
     */
    public String key;
    public String secret;
    public String scope;
}
