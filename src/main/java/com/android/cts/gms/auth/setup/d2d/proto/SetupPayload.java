package com.android.cts.gms.auth.setup.d2d.proto;

/** What the account server answers to a transfer: the accounts, their values, label and locale. */
public final class SetupPayload {
    /**
     * The header and tokens start non-null and empty, so readers can loop without null checks;
     * profile, label and locale start null.
     */
    public Header header = new Header();
    public TokenEntry[] tokens = new TokenEntry[0];
    public Object profile;
    public String label;
    public String locale;

    /** The accounts of the payload. */
    public static final class Header {
        public AccountEntry[] accounts = new AccountEntry[0];
    }
}
