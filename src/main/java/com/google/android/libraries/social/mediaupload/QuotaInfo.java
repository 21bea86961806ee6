package com.google.android.libraries.social.mediaupload;

/**
 * An account's storage quota in bytes: its limit and use (-1 when not known).
 */
public final class QuotaInfo {
    public final long limit;
    public final long used;
    public final boolean unlimited;
    public final boolean disabled;

    /**
     * limit and used may be -1 when not known. unlimited and disabled are kept separately from
     * them.
     */
    public QuotaInfo(long limit, long used, boolean unlimited, boolean disabled) {
        this.limit = limit;
        this.used = used;
        this.unlimited = unlimited;
        this.disabled = disabled;
    }
}
