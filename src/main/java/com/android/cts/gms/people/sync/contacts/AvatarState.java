package com.android.cts.gms.people.sync.contacts;

/** A raw contact's avatar work: its photo row, the fingerprint to store, the URL to fetch. */
public class AvatarState {
    public long rawContactId;
    public long photoDataId;
    /**
     * The fingerprint to store for this raw contact's photo row.
     */
    public int fingerprint;
    public String avatarUrl;
    public boolean needsLargeAvatar;

    @Override
    public String toString() {
        // One log line, e.g. "rid=5 did=9 fp=0 url=null large=false" for an unset state.
        return "rid=" + rawContactId + " did=" + photoDataId + " fp=" + fingerprint
                + " url=" + avatarUrl + " large=" + needsLargeAvatar;
    }
}
