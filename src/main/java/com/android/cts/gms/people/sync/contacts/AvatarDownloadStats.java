package com.android.cts.gms.people.sync.contacts;

/** Counts of one large avatar download. */
public class AvatarDownloadStats {
    /**
     * All three counts start at zero with each new instance.
     */
    public int fetched;
    public int written;
    public int tooBig;
}
