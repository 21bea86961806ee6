package com.android.cts.gms.auth.setup.d2d.proto;

/** One account of a setup payload: its type (0 accepted), name, credential hint or URL. */
public final class AccountEntry {
    /**
     * Defaults to 0, the accepted type, when it is never set.
     */
    public int type;
    public String name;
    public String description;
    public String hint;
}
