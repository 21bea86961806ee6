package com.android.cts.gms.people.sync.contacts;

import java.util.List;

/** What one contacts sync changes: raw contacts to add, update and delete, the ME profile, groups. */
public class SyncDiff {
    /**
     * Not checked by isEmpty: a diff can be empty whichever way this is set.
     */
    public boolean syncToContacts;
    public RawContactDiff meProfile;
    public List<RawContactDiff> additions;
    public List<RawContactDiff> updates;
    /** Raw contact ids. */
    public List<Long> deletions;
    /** Group row ids. */
    public List<Long> groupsToRemove;
    public boolean updateAvatars;

    /**
     * Only null lists count as nothing; an empty but non-null list makes the diff not empty.
     */
    public boolean isEmpty() {
        return meProfile == null && additions == null && updates == null && deletions == null
                && groupsToRemove == null && !updateAvatars;
    }

    public String describe() {
        return "sync=" + syncToContacts + " me=" + (meProfile != null)
                + " add=" + size(additions) + " update=" + size(updates)
                + " delete=" + size(deletions) + " groups=" + size(groupsToRemove)
                + " avatars=" + updateAvatars;
    }

    /**
     * A null list counts as 0, e.g. null additions and 3 updates print "add=0 update=3".
     */
    private static int size(List list) {
        return list == null ? 0 : list.size();
    }
}
