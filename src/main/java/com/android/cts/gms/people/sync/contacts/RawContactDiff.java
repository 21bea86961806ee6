package com.android.cts.gms.people.sync.contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * One person's raw contact as the contacts sync compares it: its row in the contacts provider
 * (rawContactId, 0 while none; etag in SYNC1; the thumbnail fingerprint in SYNC3) and what the
 * people database holds for it, with the data rows to write.
 */
public class RawContactDiff {
    public long rawContactId;
    /**
     * The same key the RawContactMap holds this diff under.
     */
    public String sourceId;
    public String etag;
    public int avatarFingerprint;
    /** In the contacts provider but no longer in the people database: to be deleted. */
    public boolean stale;
    public boolean isProfile;
    public String displayName;
    public String avatarUrl;
    public boolean avatarChanged;
    public boolean inCircle;
    public String mobileOwnerId;
    /**
     * Starts empty and never null, so writers may append without checking.
     */
    public List<DataEntry> dataEntries = new ArrayList<>();
}
